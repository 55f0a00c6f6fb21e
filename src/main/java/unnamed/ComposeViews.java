/*
 * Attaches composable content to a host view group. On the first call in the process it starts a
 * snapshot apply loop on the main context, fed by a one-slot channel that a global write observer
 * signals. It then finds or creates the AndroidComposeView child, and reuses or builds a
 * WrappedComposition stored on that view under a tag. The composition is built from the view's
 * root layout node and the recomposer of the given view context. The content is set last, followed
 * by a frame-end scheduler bound to that recomposer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.fenrerio.iikb.R;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public abstract class ComposeViews {


    /**
     * Shared layout params for the inserted compose view; -2 on both axes is
     * ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS;
    static {
        WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
    }


    public static final WrappedComposition composeInto(ComposeHost parentView, ComposeViewContext rootChain, ComposableWrapper content) {
        // Starts the global snapshot apply loop once per process.
        boolean firstCall = SnapshotObservation.started.compareAndSet(false, true);
        WrappedComposition wrapped = null;
        if (firstCall) {
            // One buffered element with BufferOverflow.SUSPEND: at most one notification waits for
            // the loop, and a further send suspends until the loop receives it.
            Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) UiContexts.main.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SnapshotApplyLoop(channel, null));
            SnapshotSignal signal = new SnapshotSignal(channel, (byte) 1);
            // Registered as a global write observer; registering also advances the global snapshot.
            Snapshot.Companion.registerGlobalWriteObserver(signal);
        }
        AndroidComposeView androidComposeView;
        // Only the first child is inspected. If it is an AndroidComposeView it is reused with the
        // new context; otherwise a new view is added alongside the existing children.
        if (parentView.getChildCount() > 0) {
            View firstChild = parentView.getChildAt(0);
            androidComposeView = firstChild instanceof AndroidComposeView ? (AndroidComposeView)firstChild : null;
            if (androidComposeView != null) {
                androidComposeView.setComposeViewContext(rootChain);
            } else {
                androidComposeView = null;
            }
        } else {
            parentView.removeAllViews();
            androidComposeView = null;
        }

        if (androidComposeView == null) {
            androidComposeView = new AndroidComposeView(parentView.getContext(),rootChain);
            parentView.addView(androidComposeView.getView(),WRAP_CONTENT_PARAMS);
        }


        // Set again on every path, so a reused view and a freshly created view both end with
        // rootChain as their context.
        androidComposeView.setComposeViewContext(rootChain);
        // When the host already has its own view context, rootChain's use count is increased and
        // the view records that the increment happened during init.
        if (parentView.getComposeViewContext$ui() != null) {
            rootChain.incrementUseCount();
            androidComposeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // The composition is cached on the view under wrapped_composition_tag, so a second call
        // for the same view replaces the content instead of building another composition.
        Object composition = androidComposeView.getTag(R.id.wrapped_composition_tag);
        if (composition instanceof WrappedComposition) {
            wrapped = (WrappedComposition) composition;
        }
        if(wrapped==null){
            LayoutNode root = androidComposeView.getRoot();
            RootHolder rootHolder = new RootHolder(root);
            Recomposer rec = rootChain.getRecomposer();
            Composition comp = CompositionKt.Composition(rootHolder,rec);

            wrapped = new WrappedComposition(androidComposeView,comp);
            androidComposeView.setTag(R.id.wrapped_composition_tag,wrapped);
        }


        wrapped.setContent(content);
        Recomposer rec = rootChain.getRecomposer();
        // Replaced on every call, so the scheduler always points at the recomposer of the latest
        // rootChain.
        androidComposeView.setFrameEndScheduler$ui(new FrameEndCallbackRef(rec));
        return wrapped;
    }
}
