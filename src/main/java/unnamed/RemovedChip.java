package unnamed;

/** A badge taken off the transcript stack at time (ms), drawn fading out. */
public final class RemovedChip {
    public final BadgeStyle chip;
    public final long time;

    public RemovedChip(BadgeStyle chip, long time) {
        this.chip = chip;
        this.time = time;
    }
}
