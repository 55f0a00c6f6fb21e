package unnamed;

/** Stand-in for Compose UI's PointerId value class: equality and text of a packed id. */
public final class PointerIds {
    private PointerIds() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String describe(long id) {
        return "PointerId(value=" + id + ')';
    }
}
