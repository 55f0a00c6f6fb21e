/*
 * Acts as a minimal lifecycle and saved-state owner. Construction attaches a saved-state
 * controller, restores it from an empty state, then moves the lifecycle to created. Both getters
 * hand out those same objects.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateHost implements LifecycleOwner, SavedStateRegistryOwner {

    /**
     * Initialised before the constructor body runs, so the controller created there already finds
     * a lifecycle through getLifecycle.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController;

    public SavedStateHost() {
        this.savedStateController = SavedStateRegistryController.create(this);
        // Restores from an empty saved state before the lifecycle reaches created, so the registry
        // starts with no saved values.
        savedStateController.performRestore(new SavedState());
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
