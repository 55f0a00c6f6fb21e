package unnamed;

/** A computer just added from its link, by name, for the screens to show once its stats come. */
public final class PendingComputer {
    public final String name;

    public PendingComputer(String name) {
        this.name = name;
    }
}
