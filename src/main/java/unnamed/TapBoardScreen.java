package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A screen of the tap board: the keyboard it was typed on, its title and how many taps it holds.
 */
public final class TapBoardScreen {
    public final String signature;
    public final String title;
    public final int taps;

    /** Deserialization constructor; bit i of seen marks field i as present. */
    public TapBoardScreen(int seen, int taps, String signature, String title) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TapBoardScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.signature = signature;
        this.title = title;
        this.taps = taps;
    }
}
