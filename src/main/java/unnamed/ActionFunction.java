/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The id byte fixed at
 * construction picks which branch of invoke runs, and the argument is cast to the type that branch
 * expects. Most branches act on the argument for their side effect and return Unit. A few return a
 * value instead, such as a label, a Boolean, a formatted string or a cache key. Several branches
 * act only while the node passed in is attached, and the text-input branches act only while the
 * controller has focus.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ActionFunction implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same case.
     */
    public final byte id;

    /**
     * Always builds the id 29 instance, which matches no case, so invoke takes the default branch.
     */
    public ActionFunction(VariationSettings settings) {
        id = 29;
    }

    /**
     * The argument must be of the type the current id's case casts it to, or the cast throws
     * ClassCastException; cases that never read it accept anything, including null.
     */
    @Override
    public final Object invoke(Object o) {
        byte id = this.id;
        PackedSet set = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            // Ids 0, 4, 14 and 28 do nothing and return Unit.
            case 0:
                return unit;
            case 1:
                {
                    InvalidationScope scope = (InvalidationScope) o;
                    // Only flags the scope as invalidated.
                    scope.invalidated = true;
                    return unit;
                }
            case 2:
                {
                    ReadyChecker node = (ReadyChecker) o;
                    // Detached nodes and released layers are left untouched.
                    if (node.isAttached()) {
                        Session layer = node.session;
                        if (!layer.released) {
                            Function1 block = node.activeItem.getBlock();
                            // There are three outcomes. An item that already has its own layer
                            // only invalidates. With no draw block, the cached outline, path and
                            // block are cleared before invalidating. Otherwise the cache is
                            // cleared and the layer updated before the new block is stored.
                            if (node.activeItem.getLayer() != null) {
                                layer.invalidateLayer();
                            } else if (block == null) {
                                layer.outline = null;
                                layer.path = null;
                                layer.drawBlock = null;
                                layer.invalidateLayer();
                            } else {
                                layer.outline = null;
                                layer.path = null;
                                // updateLayer runs while drawBlock still holds the previous block;
                                // the new block is stored only afterwards.
                                layer.updateLayer(node, 9223372034707292159L, 0L);
                                layer.drawBlock = block;
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ReadyChecker node = (ReadyChecker) o;
                    if (node.isAttached()) {
                        LayerKey key = node.resolver;
                        if (key != null) {
                            Session layer = node.session;
                            LayerMap layers = layer.layerMap;
                            if (layers != null) {
                                // result stays null when there is no layer map or the key had no
                                // entry, so the cleanup below runs only for an entry that was
                                // actually removed.
                                set = (PackedSet) layers.remove(key);
                                result = set;
                            }
                            if (result != null) {
                                LayerRegistry registry = layer.registry;
                                if (registry != null) {
                                    registry.unregister(key);
                                }
                                // The removed set is released before it is cleared, so release
                                // still sees its contents.
                                layer.release(set);
                                set.clear();
                            }
                        }
                    }
                    return unit;
                }
            case 4:
            case 14:
                return unit;
            case 5:
                {
                    Pair[] stops = new Pair[2];
                    DrawScope scope = (DrawScope) o;
                    // Content is drawn first, so the gradient rectangle lands on top of it.
                    scope.drawContent();
                    // The low 32 bits of the packed size hold the height as float bits, and the
                    // stop is 8 passed through toPx divided by that height. Example: 20 px over a
                    // 200 px height gives 0.1, so the colours run from SHADE at 0 to CLEAR at 0.1.
                    float fraction = scope.toPx(8.0F) / Float.intBitsToFloat((int) (scope.drawContext.getSize() & 0xffffffffL));
                    Float start = 0.0F;
                    long startColor = Color2.SHADE;
                    Color firstColor = new Color(startColor);
                    stops[0] = new Pair(start, firstColor);
                    Float end = fraction;
                    long endColor = Color2.CLEAR;
                    Color secondColor = new Color(endColor);
                    stops[1] = new Pair(end, secondColor);
                    DrawHelpers.drawRectDefault(scope, Gradients.gradientOf(stops), 0L, 0L, 0.0F, null, 6, 62);
                    return unit;
                }
            // Ignores the argument and always returns true.
            case 6:
                return Boolean.TRUE;
            case 7:
                SemanticsDefaults.apply((PropertyReceiver) o);
                return unit;
            case 8:
                {
                    PropertyReceiver receiver = (PropertyReceiver) o;
                    receiver.set(PropertyKeys.MARKER, unit);
                    return unit;
                }
            case 9:
                {
                    Interval interval = (Interval) o;
                    // Example: start 2 and end 5 give the text [2, 5).
                    return TextJoin.join("[", interval.start, ", ", interval.end, ")");
                }
            case 10:
                return ((MenuAction) o).title;
            case 11:
                {
                    // Runs the holder's action only when one is present.
                    BoundAction action = ((ResettableHolder) o).value;
                    if (action != null) {
                        action.provide();
                    }
                    return unit;
                }
            case 12:
                {
                    InputNode node = (InputNode) o;
                    InputController state = node.state;
                    // update(true) runs only while attached. Any throwable goes to the
                    // controller's rethrow; if that returns, throw null raises a
                    // NullPointerException, so this case never ends normally after an error.
                    try {
                        if (node.isAttached()) {
                            node.update(true);
                        }
                        return unit;
                    } catch (Throwable e) {
                        state.rethrow(e);
                        throw null;
                    }
                }
            case 13:
                {
                    Invalidatable target = ((InputNode) o).pendingTarget;
                    // The pending target must be a RemeasureTarget, or the cast throws.
                    if (target != null) {
                        ((RemeasureTarget) target).invalidate();
                    }
                    return unit;
                }
            case 15:
                {
                    ModifierNode node = (ModifierNode) o;
                    // Remeasure is requested only while attached.
                    if (node.isAttached()) {
                        node.owner.requestRemeasure();
                    }
                    return unit;
                }
            case 16:
                {
                    ReadScope scope = (ReadScope) o;
                    ProvidableCompositionLocal key = ContextLocals.CONTEXT;
                    // Reads the context, density and shared spec from the scope's current
                    // composition locals.
                    Context context = (Context) ScopeReads.currentValueOf(scope, key);
                    Density drawingScope = (Density) ScopeReads.currentValueOf(scope, CompositionLocals.LocalDensity);
                    SpecValue spec = (SpecValue) ScopeReads.currentValueOf(scope, SharedSpec.defaultSpec);
                    // Without a spec this returns null, because result is still null at this
                    // point.
                    return spec != null ? new CacheKey(context, drawingScope, spec.first, spec.second) : result;
                }
            case 17:
                return ((LabeledEntry) o).label;
            case 18:
                // Example: 3 becomes the text 3D.
                return ((Integer) o).intValue() + "D";
            case 19:
                {
                    InputController controller = (InputController) o;
                    // Cases 19 to 25 act only while the controller has focus; 22 and 23 both clear
                    // the selection, and 24 and 25 both commit.
                    if (controller.hasFocus()) {
                        InputController.selectPrevious(controller, false, 7);
                    }
                    return unit;
                }
            case 20:
                {
                    InputController controller = (InputController) o;
                    if (controller.hasFocus()) {
                        InputController.selectNext(controller, false, 7);
                    }
                    return unit;
                }
            case 21:
                {
                    InputController controller = (InputController) o;
                    if (controller.hasFocus()) {
                        controller.selectAll();
                    }
                    return unit;
                }
            case 22:
                {
                    InputController controller = (InputController) o;
                    if (controller.hasFocus()) {
                        controller.clearSelection(false);
                    }
                    return unit;
                }
            case 23:
                {
                    InputController controller = (InputController) o;
                    if (controller.hasFocus()) {
                        controller.clearSelection(false);
                    }
                    return unit;
                }
            case 24:
                {
                    InputController controller = (InputController) o;
                    if (controller.hasFocus()) {
                        controller.commit(false);
                    }
                    return unit;
                }
            case 25:
                {
                    InputController controller = (InputController) o;
                    if (controller.hasFocus()) {
                        controller.commit(false);
                    }
                    return unit;
                }
            case 26:
                // Returns true when the node is detached.
                return !((AttachableNode) o).isAttached();
            case 27:
                return ((NamedValue) o).value;
            case 28:
                return unit;
            default:
                // Reached by id 29 and by any id without a case; returns a fixed font variation
                // settings string.
                return "'wght' 450.0";
        }
    }

    /**
     * Builds a callback for the given case id; ids without a case fall to the default branch.
     */
    public ActionFunction(byte id) {
        this.id = id;
    }
}
