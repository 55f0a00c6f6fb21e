package unnamed;

import android.os.Bundle;

/**
 * Minimal owner of a lifecycle and a saved-state registry.
 */
public final class SavedStateHost implements LifecycleOwner, SavedStateRegistryOwner {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    public final SavedStateController savedStateController;

    public SavedStateHost() {
        SavedStateKeeper savedStateObserver = new SavedStateKeeper(this, new Reference(this, (byte) 18));
        this.savedStateController = new SavedStateController(savedStateObserver);
        // Restores from an empty Bundle before the lifecycle reaches created, so the registry
        // starts with no saved values.
        savedStateController.performRestore(new Bundle());
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final PathDataBuilder getSavedStateRegistry() {
        return (PathDataBuilder) savedStateController.registry;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
