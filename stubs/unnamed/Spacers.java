package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's Spacer(modifier): an empty layout as large as its modifier makes it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        BoxLayout.emptyBox(modifier, composer, 0);
    }

    /** Spacer in the argument order of the files' outlined calls. */
    public static void spacer(Composer composer, Modifier modifier) {
        spacer(modifier, composer, 0);
    }
}
