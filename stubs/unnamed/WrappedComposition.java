package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's WrappedComposition: the composition of one AndroidComposeView,
 * kept as the view's R.id.wrapped_composition_tag; it is disposed when the lifecycle it was
 * added to is destroyed.
 */
public final class WrappedComposition implements Composition, LifecycleEventObserver {
    public final AndroidComposeView owner;
    public final Composition original;
    public boolean disposed;
    public Lifecycle addedToLifecycle;
    public Function2<? super Composer, ? super Integer, Unit> lastContent;

    public WrappedComposition(AndroidComposeView owner, Composition original) {
        this.owner = owner;
        this.original = original;
    }

    @Override
    public void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        this.lastContent = content;
        if (!disposed) {
            // Content is set at once and nothing here adds this as a lifecycle observer, unlike
            // Compose UI, which waits for the view's tree owners and composes once the lifecycle
            // is created.
            original.setContent(content);
        }
    }

    @Override
    public boolean getHasInvalidations() {
        return original.getHasInvalidations();
    }

    @Override
    public boolean isDisposed() {
        return original.isDisposed();
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            owner.setTag(com.fenrerio.iikb.R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = addedToLifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        original.dispose();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        }
    }
}
