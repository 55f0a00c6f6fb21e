/*
 * Runs one of three Compose bodies, chosen by the kind byte, each called through invoke with a
 * receiver, the Composer and change flags. Kind 0 builds a subcompose layout from a remembered
 * item content factory and subcompose state. When a prefetch scheduler is given, it also attaches
 * a prefetch runner shared per view, through a disposable effect and a prefetch modifier. Kind 2
 * reads a label, rejects a blank one and renders a labeled item. Kind 8 returns a drawing modifier
 * that shows a blinking cursor only while the window and field are focused, the selection is
 * collapsed and the brush has a color. All inputs live in four untyped fields whose casts must
 * match the kind.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.fenrerio.iikb.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * The library bodies that were merged into ScreenContent (a lazy layout with prefetch (0), a text
 * context menu item (2) and the text field's blinking cursor (8)), chosen by kind like ScreenContent's own.
 */
public final class LibraryScreenContent implements Function3 {
    /**
     * Selects the branch of invoke; any kind other than 0, 2 or 8 makes invoke throw
     * IllegalStateException.
     */
    public final byte kind;
    /**
     * Captured inputs, read back with casts that depend on kind. For kind 0 they are the
     * scheduler, modifier, items collector and state; for kind 2 the label function, item
     * collection, content lambda and content; for kind 8 the brush, focus state, field value and
     * offset mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 2, so the four arguments land in the label-rendering branch in the order it casts
     * them.
     */
    public LibraryScreenContent(Function2 composeFunction2, ItemCollection itemCollection, Function3 function3, Function0 composableContent) {
        this.kind = (byte) 2;
        this.first = composeFunction2;
        this.second = itemCollection;
        this.third = function3;
        this.fourth = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) this.first;
                Modifier modifierChain = (Modifier) this.second;
                ItemsCollector itemsCollector = (ItemsCollector) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                ComposableCache composableCache = (ComposableCache) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Each rememberedValue/updateRememberedValue pair acts as remember: the object is
                // built only when the slot holds the empty marker, which is on the first
                // composition, and is reused afterwards, so the factory survives recomposition.
                Object rememberedFactory = composer.rememberedValue();
                if (rememberedFactory == Composer.Companion.getEmpty()) {
                    ItemProviderLambda itemProvider = new ItemProviderLambda(mutableState, (byte) 22);
                    rememberedFactory = new ItemContentFactory(composableCache, itemProvider);
                    composer.updateRememberedValue(rememberedFactory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                // The subcompose state wraps the factory remembered just above; the remembered
                // slots are matched by position, so their order must not change.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == Composer.Companion.getEmpty()) {
                    PathDataBuilder reusePolicy = new PathDataBuilder(contentFactory);
                    rememberedState = new SubcomposeState(reusePolicy);
                    composer.updateRememberedValue(rememberedState);
                }
                SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                if (prefetchScheduler != null) {
                    // Each path opens a replace group with its own key, so the composer can tell
                    // the two paths apart when the scheduler switches between null and non-null.
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String str = Build.FINGERPRINT;
                    PrefetchRunner runner;
                    // When Build.FINGERPRINT is "robolectric", a remembered test runner is used
                    // instead of one bound to a View.
                    if (str != null && str.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedRunner = composer.rememberedValue();
                        if (rememberedRunner == Composer.Companion.getEmpty()) {
                            rememberedRunner = new TestPrefetchRunner();
                            composer.updateRememberedValue(rememberedRunner);
                        }
                        runner = (TestPrefetchRunner) rememberedRunner;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345729441);
                        // The runner is kept in a tag on the hosting view, so every layout in the
                        // same view shares one runner; a different view (changed) forces the
                        // lookup again.
                        View view = (View) composer.consume(CompositionLocals.LocalView);
                        boolean viewChanged = composer.changed(view);
                        Object rememberedRunner = composer.rememberedValue();
                        if (viewChanged || rememberedRunner == Composer.Companion.getEmpty()) {
                            // Reuse a runner already attached to the view, otherwise attach a new one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchRunner) {
                                rememberedRunner = (PrefetchRunner) tag;
                            } else {
                                rememberedRunner = null;
                            }
                            if (rememberedRunner == null) {
                                // The view has no runner yet, so one is created and stored in the
                                // tag for later layouts to reuse.
                                ViewPrefetchRunner viewRunner = new ViewPrefetchRunner(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewRunner);
                                rememberedRunner = viewRunner;
                            }
                            composer.updateRememberedValue(rememberedRunner);
                        }
                        runner = (PrefetchRunner) rememberedRunner;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // The effect lambda (QuadCaptureLambda kind 5) is rebuilt, and the
                    // DisposableEffect restarted, when any of these four keys changes.
                    Object[] keys = {prefetchScheduler, contentFactory, subcomposeState, runner};
                    boolean changed = composer.changed(prefetchScheduler) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(runner);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == Composer.Companion.getEmpty()) {
                        effect = new QuadCaptureLambda(prefetchScheduler, contentFactory, subcomposeState, runner, (byte) 5);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.DisposableEffect(keys, (Function1) effect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same shape when no scheduler is
                    // given.
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int defaultFlags = ModifierKt.DEFAULT_FLAGS;
                if (prefetchScheduler != null) {
                    // The prefetch element is appended after the caller's modifier only when a
                    // scheduler exists; a null result from then keeps the original chain.
                    Modifier withPrefetch = modifierChain.then(new PrefetchModifierElement(prefetchScheduler));
                    if (withPrefetch != null) {
                        modifierChain = withPrefetch;
                    }
                }
                // The measure policy is recreated only when the factory or the items collector
                // changes, so the layout does not get a new lambda on every recomposition.
                boolean changed = composer.changed(contentFactory) | composer.changed(itemsCollector);
                Object measurePolicy = composer.rememberedValue();
                if (changed || measurePolicy == Composer.Companion.getEmpty()) {
                    measurePolicy = new PairCaptureLambda(contentFactory, itemsCollector, (byte) 23);
                    composer.updateRememberedValue(measurePolicy);
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifierChain, (Function2) measurePolicy, composer, 8);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 composeFunction2 = (Function2) this.first;
                ItemCollection itemCollection = (ItemCollection) this.second;
                Function3 function3 = (Function3) this.third;
                Function0 composableContent = (Function0) this.fourth;
                CollectionScope collectionScope = (CollectionScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // If the caller left the scope's change bits (mask 6) unset, they are computed
                // here: 4 when collectionScope changed, 2 when it did not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(collectionScope) ? 4 : 2;
                }
                // The body is skipped only when flags & 19 equals 18. For example, flags 16 with
                // an unchanged scope become 18 and the group is skipped, while flags 0 become 2
                // and the body runs.
                if (composer3.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // The label comes from calling composeFunction2 with the composer and flags 0.
                    String label = (String) composeFunction2.invoke(composer3, 0);
                    // A label that is empty or only whitespace fails here, before anything is
                    // rendered.
                    if (StringsKt.isBlank(label)) {
                        InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
                    }
                    // (intValue2 << 9) & 7168 moves the scope's change bits nine places up; flags
                    // 4 (scope changed) become 2048 and flags 2 become 1024.
                    LayoutModifiers.LABELED_ITEM.render(label, Boolean.TRUE, collectionScope, function3, composableContent, composer3, (intValue2 << 9) & 7168);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Brush brush = (Brush) this.first;
                FieldFocusState focusState = (FieldFocusState) this.second;
                FieldValue fieldValue = (FieldValue) this.third;
                long selection = fieldValue.selection;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                Modifier modifierChain3 = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                ((Number) obj3).intValue();
                // Starts as EmptyModifier, so when no cursor is drawn the branch returns
                // EmptyModifier rather than the incoming modifierChain3.
                Modifier result = EmptyModifier.INSTANCE;
                composer9.startReplaceGroup(-84507373);
                // The blink state is rebuilt with the new value whenever this cursor-animation
                // local changes.
                boolean booleanValue2 = ((Boolean) composer9.consume(CompositionLocals.LOCAL_CURSOR_ANIMATION)).booleanValue();
                boolean animationChanged = composer9.changed(booleanValue2);
                Object rememberedBlink = composer9.rememberedValue();
                if (animationChanged || rememberedBlink == Composer.Companion.getEmpty()) {
                    rememberedBlink = new CursorBlinkState(booleanValue2);
                    composer9.updateRememberedValue(rememberedBlink);
                }
                CursorBlinkState blinkState = (CursorBlinkState) rememberedBlink;
                // A brush whose packedValue equals Color.Unspecified gives no cursor color, and
                // then no cursor is drawn.
                int hasCursorColor = brush.packedValue == Color.Unspecified ? 0 : 1;
                // All four conditions must hold: a focused window, a focused field, a collapsed
                // selection and a cursor color. Otherwise an empty group is opened instead.
                if (((WindowInfoImpl) (WindowInfo) composer9.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isWindowFocused() && focusState.hasFocus() && TextRange2.isCollapsed(selection) && hasCursorColor != 0) {
                    composer9.startReplaceGroup(-707487962);
                    AnnotatedText text = fieldValue.text;
                    TextRange2 range = new TextRange2(selection);
                    boolean blinkChanged = composer9.changedInstance(blinkState);
                    Object effect = composer9.rememberedValue();
                    if (blinkChanged || effect == Composer.Companion.getEmpty()) {
                        effect = new CursorEffect(blinkState, null, (byte) 10);
                        composer9.updateRememberedValue(effect);
                    }
                    // The effect is keyed on the text and the cursor range, so each edit or caret
                    // move restarts the effect that drives blinkState.
                    EffectsKt.LaunchedEffect(text, range, (Function2) effect, composer9, 0);
                    // The drawer captures five values and is rebuilt when any of them changes, so
                    // it never draws with a stale selection, mapping or brush.
                    boolean changed = composer9.changedInstance(blinkState) | composer9.changedInstance(offsetMapping) | composer9.changed(fieldValue) | composer9.changedInstance(focusState) | composer9.changed(brush);
                    Object drawer = composer9.rememberedValue();
                    if (changed || drawer == Composer.Companion.getEmpty()) {
                        CursorDrawer cursorDrawer = new CursorDrawer(blinkState, offsetMapping, fieldValue, focusState, brush);
                        composer9.updateRememberedValue(cursorDrawer);
                        drawer = cursorDrawer;
                    }
                    // The drawer is attached as a drawing step on the incoming modifier, and this
                    // becomes the returned modifier.
                    result = RememberHelpers.withDrawing(modifierChain3, (Function1) drawer);
                    composer9.endReplaceGroup();
                } else {
                    composer9.startReplaceGroup(-705473241);
                    composer9.endReplaceGroup();
                }
                // Closes the outer group opened at the start of this branch, after whichever inner
                // group ran.
                composer9.endReplaceGroup();
                return result;
            }
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    /**
     * General constructor. The kind must be 0, 2 or 8, and the four objects must match that
     * branch's casts, or invoke fails with ClassCastException or IllegalStateException.
     */
    public LibraryScreenContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
