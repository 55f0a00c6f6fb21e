package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure helpers as the files call them. */
public final class Checks2 {
    private Checks2() {
    }

    // Kotlin's error(message) and check(value) { message }.
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // A when over every case of an enum or sealed class that met none of them.
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
