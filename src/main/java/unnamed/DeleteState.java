package unnamed;

/** How many times a held delete key has repeated. */
public final class DeleteState {
    public int repeats;
}
