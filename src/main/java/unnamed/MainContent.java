/*
 * Builds the three setup actions once, in the constructor, so every recomposition hands
 * renderHeader the same lambda instances. Each composition reads the activity's current status
 * value and pending link, casting the status to SetupState. It then draws the header with the
 * settings store and the page chosen at construction.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.runtime.Composer;
import com.fenrerio.iikb.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content: the app header with the activity's setup state, the page it was
 * opened on, the three setup steps' actions (the system's keyboard settings, the keyboard
 * picker, the microphone permission) and the link waiting for confirmation.
 */
public final class MainContent implements Function2 {
    public final MainActivity activity;
    public final SettingsStore settings;
    public final String page;
    public final Function0 enableAction;
    public final Function0 switchAction;
    public final Function0 microphoneAction;

    public MainContent(MainActivity activity, SettingsStore settings, String page) {
        this.activity = activity;
        this.settings = settings;
        this.page = page;
        // Opens the system screen where input methods are enabled, started from the activity
        // itself.
        enableAction = () -> {
            activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            return Unit.INSTANCE;
        };
        switchAction = () -> {
            activity.getSystemService(InputMethodManager.class).showInputMethodPicker();
            return Unit.INSTANCE;
        };
        microphoneAction = () -> {
            // Asks for the record-audio permission through the activity's launcher. The result is
            // handled wherever that launcher was registered.
            activity.recordPermission.launch("android.permission.RECORD_AUDIO");
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // shouldExecute gets two inputs: whether the low two changed bits differ from 2, and the
        // force bit. When it declines, skipToGroupEnd keeps the previous output for the whole
        // group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            UiComponents.renderHeader(settings, (SetupState) activity.status.getValue(), page, enableAction, switchAction, microphoneAction,
                    activity.pendingLink, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
