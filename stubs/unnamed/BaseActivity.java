package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


/**
 * Stand-in for AndroidX activity's ComponentActivity (AndroidX activity is not served here): a
 * lifecycle owner whose registry (lifecycle-runtime's LifecycleRegistry) LifecycleReporting moves
 * with the activity, a saved-state registry owner (savedstate's registry, kept in the activity's
 * state Bundle across recreation), and registerResult for permission launchers, whose answers come
 * back through onRequestPermissionsResult, and the back callbacks of BackHandlers.
 */
public class BaseActivity extends Activity implements LifecycleOwner, SavedStateRegistryOwner {
    private static final String SAVED_STATE_KEY = "unnamed.BaseActivity.savedState";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    /**
     * The back callbacks of BackHandlers.BackHandler (the first commit's EventDispatcher, AndroidX's
     * OnBackPressedCallback), in the order they were added; the last enabled one takes back.
     */
    public final ArrayList<EventDispatcher> backCallbacks = new ArrayList<>();

    public BaseActivity() {
        savedStateController.performAttach();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    /** Each launcher's request code is its place in registration order, the same after recreation. */
    public final ActivityResultLauncher registerResult(ActivityResultContract contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Serializable saved = savedInstanceState == null ? null : savedInstanceState.getSerializable(SAVED_STATE_KEY);
        savedStateController.performRestore(saved instanceof Map ? new SavedState((Map<String, Object>) saved) : null);
        super.onCreate(savedInstanceState);
        LifecycleReporting.registerLifecycleDispatch(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        SavedState state = new SavedState();
        savedStateController.performSave(state);
        outState.putSerializable(SAVED_STATE_KEY, new HashMap<>(state.getMap()));
    }

    /** OnBackPressedDispatcher's part: the newest enabled back callback takes the press, else the activity finishes. */
    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            EventDispatcher callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.update();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(permissions, grantResults);
        }
    }
}
