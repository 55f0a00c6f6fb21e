/*
 * Forwards Android component callbacks and window focus changes to a HostOwner. Configuration
 * changes go to applyConfiguration. Both low-memory and trim-memory events clear the owner's cache
 * entries and flush the cache held by trimLock. Focus changes are stored in the owner's focus
 * state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final HostOwner owner;

    public WindowCallbacks(HostOwner hostOwner) {
        this.owner = hostOwner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        HostOwner hostOwner = owner;
        hostOwner.caches.entries.clear();
        LockedCache trimLock = hostOwner.trimLock;
        // The flush runs while holding trimLock's monitor, so it cannot overlap other blocks
        // synchronized on that object.
        synchronized (trimLock) {
            trimLock.cache.flush();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        // The trim level is ignored; every level does the same work as onLowMemory.
        HostOwner hostOwner = owner;
        hostOwner.caches.entries.clear();
        LockedCache trimLock = hostOwner.trimLock;
        synchronized (trimLock) {
            trimLock.cache.flush();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        // Focus is written as a boxed Boolean into the focus holder's state value.
        owner.focusHolder.state.setValue(Boolean.valueOf(z));
    }
}
