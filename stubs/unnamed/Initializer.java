package unnamed;

/** Stand-in for the initializer that BaseConstants builds once when it is loaded: it keeps the value it is given. */
public final class Initializer {
    public final int value;

    public Initializer(int value) {
        this.value = value;
    }
}
