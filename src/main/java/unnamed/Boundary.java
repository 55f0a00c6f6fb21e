package unnamed;

/** The client part a popup session lifts out of its text; NONE lifts nothing out. */
public final class Boundary {
    public static final Boundary NONE = new Boundary();

    private Boundary() {
    }
}
