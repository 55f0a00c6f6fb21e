package unnamed;

import android.content.Intent;

/**
 * Stand-in for AndroidX activity's ActivityResultContract (AndroidX activity is not served here):
 * turns the result an activity gets back (an Intent with its result code) into the value the
 * launcher's callback receives. TypingStatsComposables implements it for the permission requests.
 */
public interface ActivityResultContract {
    Object parsePermissionResult(Intent intent, int resultCode);
}
