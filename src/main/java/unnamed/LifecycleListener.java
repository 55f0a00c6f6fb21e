/*
 * LifecycleObserver whose six callbacks, create through stop, default to doing nothing, so an
 * implementer overrides only the events it handles.
 */
package unnamed;


import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
public interface LifecycleListener extends LifecycleObserver {
    default void onCreate(LifecycleOwner owner) {
    }
    default void onDestroy(LifecycleOwner owner) {
    }
    default void onPause(LifecycleOwner owner) {
    }
    default void onResume(LifecycleOwner owner) {
    }
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
