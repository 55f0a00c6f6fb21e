package unnamed;

/**
 * Stand-in for foundation's PressInteraction.Press: a press at pressPosition (packed Offset);
 * Release and Cancel end it.
 */
public final class PressInteraction implements AppEvent {
    public final long pressPosition;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }

    /** PressInteraction.Release: the press ended by lifting inside. */
    public static final class Release implements AppEvent {
        public final PressInteraction press;

        public Release(PressInteraction press) {
            this.press = press;
        }
    }

    /** PressInteraction.Cancel: the press ended another way (moved out, consumed, detached). */
    public static final class Cancel implements AppEvent {
        public final PressInteraction press;

        public Cancel(PressInteraction press) {
            this.press = press;
        }
    }
}
