package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Which size and shape settings this screen can use (Core.keysHere). KeyboardSettings shows or
 * hides each settings group by these flags.
 */
public final class KeyboardLayout {
    public static final KeyboardLayoutCompanion Companion = new KeyboardLayoutCompanion();
    public final boolean dictationStop;
    public final boolean keyGap;
    public final boolean split;
    public final boolean keyCorner;
    public final boolean keyHeight;
    public final boolean oneHanded;
    public final boolean keyboardMenu;
    public final boolean compactPanels;

    /** Deserialization constructor; bit i of seen marks field i, and all eight are required. */
    public KeyboardLayout(int seen, boolean dictationStop, boolean keyGap, boolean split, boolean keyCorner,
            boolean keyHeight, boolean oneHanded, boolean keyboardMenu, boolean compactPanels) {
        if ((seen & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, KeyboardLayoutSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dictationStop = dictationStop;
        this.keyGap = keyGap;
        this.split = split;
        this.keyCorner = keyCorner;
        this.keyHeight = keyHeight;
        this.oneHanded = oneHanded;
        this.keyboardMenu = keyboardMenu;
        this.compactPanels = compactPanels;
    }
}
