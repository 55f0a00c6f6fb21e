package unnamed;

/** A tap's bounce of the dictate key: it grows to amount and back, from start (ms). */
public final class TapBounce {
    public final long start;
    public final float amount;

    public TapBounce(long start, float amount) {
        this.start = start;
        this.amount = amount;
    }
}
