package unnamed;

/**
 * Holds a single parent reference, fixed at construction.
 */
public final class JobHolder {
    public final w21 parent;

    public JobHolder(w21 parent) {
        this.parent = parent;
    }
}
