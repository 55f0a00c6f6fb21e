package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for AndroidX core's WindowInsetsCompat.Type: its type bits (status bars 1, navigation
 * bars 2, caption bar 4, ime 8, system gestures 16, mandatory gestures 32, tappable element 64,
 * display cutout 128) and the platform's WindowInsets.Type for them.
 */
public final class InsetsTypes {
    public static final int IME = 8;

    private InsetsTypes() {
    }

    public static int typeFor(int types) {
        int result = 0;
        for (int bit = 1; bit <= 128; bit <<= 1) {
            if ((types & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                default: result |= WindowInsets.Type.displayCutout(); break;
            }
        }
        return result;
    }
}
