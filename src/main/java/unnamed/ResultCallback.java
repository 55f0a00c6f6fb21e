package unnamed;

import android.app.Activity;

import com.fenrerio.iikb.app.MainActivity;

/**
 * The activities' permission-result callbacks, by kind: 0, AllowPhotos's photo permissions (the
 * screen has nothing more to show, so it closes); 2, MainActivity's microphone permission (the
 * setup flags are read again).
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Activity activity;
    public final byte kind;

    public ResultCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                ((MainActivity) activity).refreshStatus();
                break;
        }
    }
}
