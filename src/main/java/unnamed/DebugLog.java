package unnamed;

/** The app's console log line: prefix followed by value, as Kotlin's println writes it. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void print(Object value, String prefix) {
        System.out.println(prefix + value);
    }
}
