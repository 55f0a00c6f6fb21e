package unnamed;

/** Stand-in for foundation's WindowInsetsSides text: side names joined by '+'. */
public final class InsetsFormat {
    private InsetsFormat() {
    }

    public static void append(StringBuilder sb, String side) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(side);
    }
}
