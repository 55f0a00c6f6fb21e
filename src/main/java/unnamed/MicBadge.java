package unnamed;

import android.graphics.RectF;

/**
 * The badge a finished recording leaves: from origin it grows into a pill (labelled, with label) beside
 * target, or rings target, then lifts away.
 */
public final class MicBadge {
    public final boolean labelled;
    public final long start;
    public final RectF origin;
    public final RectF target;
    public final String label;

    public MicBadge(boolean labelled, long start, RectF origin, RectF target, String label) {
        this.labelled = labelled;
        this.start = start;
        this.origin = origin;
        this.target = target;
        this.label = label;
    }
}
