/*
 * Checks that AllowPhotos, once set up, asks for exactly the permissions PhotoPicker lists and
 * stays open while it waits, then finishes once the permission result comes back.
 */
package com.fenrerio.iikb.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import unnamed.PhotoPicker;

@RunWith(RobolectricTestRunner.class)
public class AllowPhotosTest {
    @Test
    public void asksForThePhotoPermissionsAndClosesOnTheAnswer() {
        AllowPhotos activity = Robolectric.buildActivity(AllowPhotos.class).setup().get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PhotoPicker.PERMISSIONS, request.requestedPermissions);
        assertFalse(activity.isFinishing());
        // A zeroed array answers every permission with PERMISSION_GRANTED, which is 0, so this
        // test covers closing after a grant.
        int[] grants = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        assertTrue(activity.isFinishing());
    }
}
