package unnamed;

/** Stand-in for the value that ScalarDefaults builds: one int, 0 unless given. */
public final class ScalarValue {
    public final int value;

    public ScalarValue() {
        this(0);
    }

    public ScalarValue(int value) {
        this.value = value;
    }
}
