/*
 * Activity that, on its first creation, asks for the permissions listed in
 * PhotoPicker.PERMISSIONS. It uses a launcher registered in its constructor, whose result goes to
 * a ResultCallback bound to this activity.
 */
package com.fenrerio.iikb.app;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.PhotoPicker;
import unnamed.ResultCallback;
import unnamed.TypingStatsComposables;
import unnamed.ActivityResultLauncher;

public final class AllowPhotos extends BaseActivity {
    public static final int requestCode;

    static {
        requestCode = 0;
    }

    public final ActivityResultLauncher permissionLauncher;

    public AllowPhotos() {
        TypingStatsComposables contract = new TypingStatsComposables((byte) 0);

        ResultCallback callback = new ResultCallback(this, (byte) 0);

        // Registration happens in the constructor, before the activity starts, as activity-result
        // launchers require.
        ActivityResultLauncher launcher = registerResult(contract, callback);

        this.permissionLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A saved bundle means the activity is being re-created, for example after rotation, so
        // the request is not launched again.
        if (bundle == null) {

            String[] imageArray = PhotoPicker.PERMISSIONS;

            String[] permissions = PhotoPicker.PERMISSIONS;

            permissionLauncher.launch(permissions);
        }
    }
}
