package unnamed;

/**
 * Every callback defaults to doing nothing, so implementers override only what they need.
 */
public interface LifecycleListener extends LifecycleAware {
    default void onCreate(LifecycleHost owner) {
    }
    default void onDestroy(LifecycleHost owner) {
    }
    default void onPause(LifecycleHost owner) {
    }
    default void onResume(LifecycleHost owner) {
    }
    default void onStart(LifecycleHost owner) {
    }

    default void onStop(LifecycleHost owner) {
    }
}
