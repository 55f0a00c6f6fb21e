package unnamed;

/**
 * Stand-in for AndroidX activity's ActivityResultCallback (AndroidX activity is not served here):
 * receives the value a contract parsed from an activity result.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
