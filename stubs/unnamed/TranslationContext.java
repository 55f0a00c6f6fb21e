package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * Stand-in for Compose UI's AndroidContentCaptureManager as view translation uses it: the view
 * and its semantics nodes by id. The Compose UI stand-in builds no semantics tree (no
 * accessibility), so the map holds only the nodes put in it.
 */
public final class TranslationContext {
    public final AndroidComposeView view;
    private final MutableIntObjectMap<ViewNodeEntry> semanticsMap = new MutableIntObjectMap<>();
    /** Whether the view shows its text translated (ComposeTranslationCallback sets it). */
    public TranslationMode mode = TranslationMode.SHOW_ORIGINAL;

    public TranslationContext(AndroidComposeView view) {
        this.view = view;
    }

    public MutableIntObjectMap<ViewNodeEntry> getSemanticsMap() {
        return semanticsMap;
    }
}
