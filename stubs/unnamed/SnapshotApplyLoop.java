package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

/**
 * The apply loop of ComposeViews (Compose UI's GlobalSnapshotManager): for each signal
 * received on the channel, sends the global snapshot's apply notifications, until the channel
 * closes or the coroutine is cancelled. Launched as a coroutine body (scope, completion).
 */
public final class SnapshotApplyLoop implements Function2<Object, Continuation<Object>, Object> {
    public final Channel channel;

    public SnapshotApplyLoop(Channel channel, Continuation<?> continuation) {
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        new Loop(completion).receiveNext();
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private final class Loop implements Continuation<Object> {
        private final Continuation<Object> completion;

        Loop(Continuation<Object> completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Result.Failure) {
                completion.resumeWith(result);
                return;
            }
            Snapshot.Companion.sendApplyNotifications();
            receiveNext();
        }

        void receiveNext() {
            while (true) {
                Object signal;
                try {
                    signal = channel.receive(this);
                } catch (Throwable t) {
                    // A closed channel makes receive throw, so closing it ends this loop with a
                    // failure. Compose's apply loop reads the channel with consumeEach and returns
                    // normally when it closes.
                    completion.resumeWith(kotlin.ResultKt.createFailure(t));
                    return;
                }
                if (signal == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
                Snapshot.Companion.sendApplyNotifications();
            }
        }
    }
}
