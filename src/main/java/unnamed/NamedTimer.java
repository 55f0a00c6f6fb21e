/*
 * Base for a labelled timer whose subclasses supply the next delay; toString returns the label.
 */
package unnamed;

public abstract class NamedTimer {

    public TimerQueue owner;

    public final String label;

    public final boolean enabled;

    public long lastRun;

    public NamedTimer(final String label, final boolean enabled) {
        // getClass throws NullPointerException on a null label.
        label.getClass();
        this.label = label;
        this.enabled = enabled;
        this.lastRun = -1L;
    }

    @Override
    public final String toString() {
        return label;
    }

    public abstract long nextDelay();

}
