/*
 * Moves a modal bottom sheet between Hidden, PartiallyExpanded and Expanded on top of an
 * AnchoredDraggableState. Each public move first asks confirmValueChange whether the target is
 * allowed, then runs an anchored drag through animateTo. The result is either the coroutine
 * suspension marker, passed straight back, or Unit. skipPartiallyExpanded forbids the partial
 * state both at construction and in partialExpand, while expandAnimation and hideAnimation choose
 * the animation for each move.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ModalSheetState {
    public final AnchoredDraggableState anchoredDraggableState;
    public final Function1 confirmValueChange;

    public AnimationTarget expandAnimation;
    public AnimationTarget hideAnimation;
    public AnimationTarget currentAnimation;
    public final boolean skipPartiallyExpanded;

    public ModalSheetState(
        boolean skipPartiallyExpanded, Function0 density, Function0 compactSheetGeometry, SheetValue initialValue, Function1 confirmValueChange) {
        super();
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;

        // A PartiallyExpanded start is rejected when that state is skipped:
        // ErrorLog.invalidArgument is called and construction does not complete.
        if (skipPartiallyExpanded) {
            if (initialValue == SheetValue.PartiallyExpanded) {
                ErrorLog.invalidArgument("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
                throw null;
            }
        }

        this.currentAnimation = SheetAnimations.DEFAULT;
        // The same confirmValueChange callback is also passed to the draggable state.
        this.anchoredDraggableState = new AnchoredDraggableState(initialValue, new SpringSpec(density, (byte) 4), compactSheetGeometry, new Reference(this, (byte) 25), confirmValueChange);
        this.expandAnimation = new MutableAnimation();
        this.hideAnimation = new MutableAnimation();
    }

    /**
     * The offset is captured before the drag starts and handed, with the chosen animation, to the
     * AnimationRunner that anchoredDrag runs at default priority; a suspended drag returns
     * COROUTINE_SUSPENDED so the caller resumes later.
     */
    public static Object animateTo(ModalSheetState state, SheetValue target, AnimationTarget animation, Continuation continuation) {
        float currentOffset = state.anchoredDraggableState.offset.getFloatValue();
        
        AnchoredDraggableState draggableState = state.anchoredDraggableState;
        
        AnimationRunner runner = new AnimationRunner(state, currentOffset, animation, null);
        
        Object result = draggableState.anchoredDrag(target, MutatePriority.Default, runner, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // PartiallyExpanded counts as visible; only Hidden does not.
        return this.anchoredDraggableState.currentValue.getValue() != SheetValue.Hidden;
    }

    public final Object partialExpand(Continuation continuation) {
        if (this.skipPartiallyExpanded) {
            // When the partial state is skipped, this reports through ErrorLog.invalidState and
            // returns without animating.
            ErrorLog.invalidState("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
        Function1 confirm = this.confirmValueChange;
        SheetValue target = SheetValue.PartiallyExpanded;
        if (((Boolean) confirm.invoke(target)).booleanValue()) {
            // Partial expansion runs with hideAnimation, not expandAnimation.
            Object result = animateTo(this, target, this.hideAnimation, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object expand(Continuation continuation) {
        Function1 confirm = this.confirmValueChange;
        SheetValue target = SheetValue.Expanded;
        // A rejected target leaves the sheet where it is and still returns Unit.
        if (((Boolean) confirm.invoke(target)).booleanValue()) {
            Object result = animateTo(this, target, this.expandAnimation, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object hide(Continuation continuation) {
        Function1 confirm = this.confirmValueChange;
        SheetValue target = SheetValue.Hidden;
        if (((Boolean) confirm.invoke(target)).booleanValue()) {
            Object result = animateTo(this, target, this.hideAnimation, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object show(Continuation continuation) {
        // show targets PartiallyExpanded whenever the current anchors contain it, and Expanded
        // otherwise; for example, with anchors for Hidden and Expanded only, it expands fully.
        boolean hasPartial = this.anchoredDraggableState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded);
        SheetValue target = hasPartial ? SheetValue.PartiallyExpanded : SheetValue.Expanded;
        
        Function1 confirm = this.confirmValueChange;
        if (((Boolean) confirm.invoke(target)).booleanValue()) {
            Object result = animateTo(this, target, this.expandAnimation, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
