package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for AndroidX activity's ActivityResultLauncher (AndroidX activity is not served here),
 * for permission requests: launch asks for the permissions through Activity.requestPermissions
 * (a String[] for several, a String for one); BaseActivity.onRequestPermissionsResult hands the
 * answer back, and it reaches the callback through the contract as the Intent extras a permission
 * request returns.
 */
public final class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        String[] permissions = input instanceof String[] ? (String[]) input : new String[] {(String) input};
        activity.requestPermissions(permissions, requestCode);
    }

    public final void deliver(String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        callback.onActivityResult(contract.parsePermissionResult(data, Activity.RESULT_OK));
    }
}
