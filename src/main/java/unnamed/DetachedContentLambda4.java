/*
 * invoke reads three captured objects, content, owner and modifier, and casts them to the types of
 * the kind it runs. Kind 1 emits a box node whose modifier reports to a state through a remembered
 * callback, then composes its slot content. Kind 13 checks whether to run and caches a dismiss
 * action keyed on the controller. The other kinds ignore the incoming flag int and re-invoke one
 * composable with a fixed flag value.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * ContentLambda4's kinds that are the app's own but that nothing builds, and whose bodies need classes found nowhere:
 * restarts of missing composables (2, 9, 13, 16, 22, 23, 24) and a box reporting to a state (1). The lines are
 * ContentLambda4's, chosen by kind the same way.
 */
public final class DetachedContentLambda4 implements Function2 {
    /**
     * Selects the body in invoke, as in ContentLambda4; any kind without a case throws.
     */
    public final byte kind;

    /**
     * The role of each field depends on kind. For example, owner is the MutableState in kind 1,
     * the list in kind 16 and the second string in kind 23.
     */
    public final Object owner;

    public final Object content;

    public final Object modifier;

    /**
     * The int flags argument is ignored by every constructor; only kind and the three objects are
     * stored.
     */
    public DetachedContentLambda4(Object content, Object owner, Object modifier, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.modifier = modifier;
    }

    public DetachedContentLambda4(Object content, Object owner, Object modifier, byte kind) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.modifier = modifier;
    }

    /**
     * The parameter order differs from the first two constructors: owner comes first and content
     * is a Function0, but the value still ends up in the field of the same name.
     */
    public DetachedContentLambda4(Object owner, Object modifier, Function0 content, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * Here modifier receives a Function1, so this form suits kinds that cast modifier to
     * Function1, such as kind 24.
     */
    public DetachedContentLambda4(Object owner, Function0 content, Function1 modifier, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Modifier baseModifier = EmptyModifier.INSTANCE;
        Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        // Never changes from 0, so in kind 13 the ternary reduces to (changed & 3) != 2.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                Modifier modifier = (Modifier) this.content;
                MutableState state = (MutableState) this.owner;
                ComposableWrapper slot = (ComposableWrapper) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Runs unless the low two bits of changed are exactly 2. For example, changed 2
                // may skip, and changed 3 runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object callback = composer.rememberedValue();
                    // The StateLambda is built only on first composition and is not keyed, so it
                    // keeps the first MutableState even if a later instance carries a different
                    // one.
                    if (callback == empty) {
                        callback = new StateLambda(state, (byte) 0);
                        composer.updateRememberedValue(callback);
                    }
                    // The remembered callback is attached to the caller's modifier before
                    // materialize resolves it.
                    Modifier tracked = ModifierExtensions.withCallback(modifier, (Function1) callback);
                    MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.TOP_START, true);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, tracked);
                    // While inserting, a node is created from nodeConstructor; otherwise the
                    // existing node is reused. The Updater.set calls that follow write into that
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    // The slot content is composed after the node's measure policy, locals, key
                    // hash and modifier have been set.
                    ComposeHelpers.invokeContent(0, slot, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function1 callback = (Function1) this.content;
                Modifier modifier = (Modifier) this.owner;
                Function1 secondCallback = (Function1) this.modifier;
                Composer composer = (Composer) first;
                // changed is not read; the restart passes updateChangedFlags(7).
                Comparison.render(callback, modifier, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 9: {
                Modifier modifier = (Modifier) this.content;
                PanelStyle panelStyle = (PanelStyle) this.owner;
                ComposableWrapper slot = (ComposableWrapper) this.modifier;
                Composer composer = (Composer) first;
                // The restart uses the fixed value 385 and never reads the incoming flags.
                RememberHelpers.panel(modifier, panelStyle, slot, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 13: {
                SessionOptions menuState = (SessionOptions) this.content;
                MenuMetrics metrics = (MenuMetrics) this.owner;
                MenuController controller = (MenuController) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : i != 0, changed & 1)) {
                    float offset = metrics.offset;
                    // Reading anchorState during composition ties this scope to it, so a new
                    // placement recomposes the menu.
                    Placement placement = (Placement) controller.anchorState.getValue();
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object onDismiss = composer.rememberedValue();
                    // The dismiss action is rebuilt only when a different controller instance
                    // arrives, compared by reference.
                    if (controllerChanged || onDismiss == empty) {
                        onDismiss = new ControllerAction(controller, (byte) 12);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // metrics supplies only its offset; the menu gets the current placement and
                    // the cached dismiss action.
                    ColorMath.menu(menuState, offset, placement, (Function0) onDismiss, composer, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                List list = (List) this.owner;
                Placement placement = (Placement) this.modifier;
                Function0 valueProvider = (Function0) this.content;
                Composer composer = (Composer) first;
                // Here the value provider is content, while owner and modifier carry the list and
                // the placement.
                ColorMath.menuItems(list, placement, valueProvider, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                TapData tapData = (TapData) this.owner;
                TapRange tapRange = (TapRange) this.modifier;
                Function0 valueProvider = (Function0) this.content;
                Composer composer = (Composer) first;
                // Same fixed-flag restart as kind 9, with the tap data, the range and the
                // provider.
                TapStatsUi.tapChart(tapData, tapRange, valueProvider, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 23: {
                String firstText = (String) this.content;
                String secondText = (String) this.owner;
                ArrayList entries = (ArrayList) this.modifier;
                Composer composer = (Composer) first;
                // Both strings come from content and owner; entries must be an ArrayList, or the
                // cast throws.
                TapStatsUi.comparisonList(firstText, secondText, entries, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            }
            case 24: {
                StateRenderer renderer = (StateRenderer) this.content;
                Object[] inputs = (Object[]) this.owner;
                Function1 callback = (Function1) this.modifier;
                Composer composer = (Composer) first;
                // The call goes to the captured renderer object rather than to a static function,
                // with the inputs array and the callback.
                renderer.render(inputs, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default:
                // The message contains the kind value, so a kind such as 3 reports "unknown kind
                // 3".
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
