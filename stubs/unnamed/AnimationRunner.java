/*
 * invoke copies the runner with scope, anchors and target, then invokeSuspend sets the offset
 * straight to the target's anchor, unless that anchor is absent or NaN, and never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * The drag block of ModalSheetState.animateTo: moves the sheet from startOffset to the anchor of
 * the target. The stand-in jumps there; the motion (animation) is not played.
 */
public final class AnimationRunner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final ModalSheetState sheet;
    public final float startOffset;
    public final AnimationTarget animation;
    public AnchoredDraggableState scope;
    public DraggableAnchors anchors;
    public Object target;

    public AnimationRunner(ModalSheetState sheet, float startOffset, AnimationTarget animation, Continuation continuation) {
        super(4, continuation);
        this.sheet = sheet;
        this.startOffset = startOffset;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object scope, Object anchors, Object target, Object continuation) {
        AnimationRunner runner = new AnimationRunner(sheet, startOffset, animation, (Continuation) continuation);
        runner.scope = (AnchoredDraggableState) scope;
        runner.anchors = (DraggableAnchors) anchors;
        runner.target = target;
        return runner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Float targetOffset = (Float) anchors.positions.get(target);
        if (targetOffset != null && !Float.isNaN(targetOffset)) {
            scope.dragTo(targetOffset);
        }
        return Unit.INSTANCE;
    }
}
