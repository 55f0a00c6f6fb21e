package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.fenrerio.iikb.R;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose UI's ComposeView: a ViewGroup whose setContent composes into an
 * AndroidComposeView child through a WrappedComposition (kept as that view's
 * R.id.wrapped_composition_tag). Compositions run on one main-thread Recomposer driven by the
 * Choreographer frame clock; state writes are sent to it by a global snapshot write observer.
 */
public class ComposeHost extends ViewGroup {
    /**
     * One Recomposer serves the whole process here and is never paused or cancelled, unlike
     * ComposeView, which composes with a recomposer per window that follows that window's
     * lifecycle.
     */
    private static Recomposer recomposer;
    private CompositionContext parentContext;

    public ComposeHost(Context context) {
        super(context);
    }

    /** The main-thread Recomposer, started on first use together with the snapshot apply loop. */
    public static Recomposer recomposer() {
        if (recomposer == null) {
            Handler main = new Handler(Looper.getMainLooper());
            registerApplyObserver(main);
            CoroutineContext context = Dispatchers.getMain().plus(new FrameClock(android.view.Choreographer.getInstance(), new UiDispatcher(android.view.Choreographer.getInstance())));
            Recomposer created = new Recomposer(context);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> created.runRecomposeAndApplyChanges((kotlin.coroutines.Continuation<? super Unit>) continuation));
            recomposer = created;
        }
        return recomposer;
    }

    /** Sends the global snapshot's apply notifications on the main thread after state writes. */
    private static void registerApplyObserver(Handler main) {
        // One pending post at a time; asking the queue (not a flag) still posts after the queue was cleared.
        Runnable apply = Snapshot.Companion::sendApplyNotifications;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!main.hasCallbacks(apply)) {
                main.post(apply);
            }
            return Unit.INSTANCE;
        });
    }

    /** The context of the AndroidComposeView this host holds, null before its first composition. */
    public ComposeViewContext getComposeViewContext$ui() {
        return getChildCount() > 0 && getChildAt(0) instanceof AndroidComposeView
                ? ((AndroidComposeView) getChildAt(0)).composeViewContext : null;
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    /** Composes content into this view, reusing the composition of an earlier call. */
    public WrappedComposition setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        AndroidComposeView view = getChildCount() > 0 && getChildAt(0) instanceof AndroidComposeView
                ? (AndroidComposeView) getChildAt(0) : null;
        if (view == null) {
            removeAllViews();
            view = new AndroidComposeView(getContext());
            addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Object tag = view.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrapped = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        if (wrapped == null) {
            Composition composition = CompositionKt.Composition(new RootHolder(view.root),
                    parentContext != null ? parentContext : recomposer());
            wrapped = new WrappedComposition(view, composition);
            view.setTag(R.id.wrapped_composition_tag, wrapped);
        }
        // Content is composed at once, attached or not, whereas ComposeView creates its
        // composition only once the view is attached to a window.
        wrapped.setContent(provideLocals(view, content));
        return wrapped;
    }

    /** content inside the Android composition locals of view. */
    private Function2<? super Composer, ? super Integer, Unit> provideLocals(AndroidComposeView view,
            Function2<? super Composer, ? super Integer, Unit> content) {
        // Fewer locals than ComposeView provides: ones such as LocalFocusManager or
        // LocalSavedStateRegistryOwner are not provided here.
        List<ProvidedValue<?>> values = new ArrayList<>();
        values.add(CompositionLocals.LocalContext.provides(getContext()));
        values.add(CompositionLocals.LocalDensity.provides(view.density));
        values.add(CompositionLocals.LocalLayoutDirection.provides(view.layoutDirection));
        values.add(CompositionLocals.LocalView.provides(view));
        values.add(CompositionLocals.LocalSoftwareKeyboardController.provides(new SoftwareKeyboardController(view)));
        values.add(CompositionLocals.LocalConfiguration.provides(getResources().getConfiguration()));
        LifecycleOwner lifecycleOwner = findLifecycleOwner();
        if (lifecycleOwner != null) {
            values.add(CompositionLocals.LocalLifecycleOwner.provides(lifecycleOwner));
        }
        ProvidedValue<?>[] provided = values.toArray(new ProvidedValue<?>[0]);
        return (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(provided, content, composer, 0);
            return Unit.INSTANCE;
        };
    }

    /** The R.id.view_tree_lifecycle_owner of this view or an ancestor, else the context if it is one. */
    private LifecycleOwner findLifecycleOwner() {
        for (View v = this; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
        }
        // The fallback to the context, and to no owner at all, differs from ComposeView, which
        // reads only the view-tree lifecycle owner and fails when there is none.
        return getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0) {
            return;
        }
        Object tag = getChildAt(0).getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedComposition && ((WrappedComposition) tag).addedToLifecycle == null) {
            LifecycleOwner owner = findLifecycleOwner();
            if (owner != null) {
                WrappedComposition wrapped = (WrappedComposition) tag;
                Lifecycle lifecycle = owner.getLifecycle();
                wrapped.addedToLifecycle = lifecycle;
                lifecycle.addObserver(wrapped);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Padding is ignored here, whereas ComposeView measures and lays out its child inside its
        // padding.
        View child = getChildAt(0);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, right - left, bottom - top);
        }
    }
}
