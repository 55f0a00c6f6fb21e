package unnamed;

/** String building helpers: the parts joined in order, each as String.valueOf gives it. */
public final class Formatting {
    private Formatting() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
