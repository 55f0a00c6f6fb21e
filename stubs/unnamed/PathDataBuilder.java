package unnamed;

/** Stand-in for the host an ActionRunnable2 runs its action on. */
public interface PathDataBuilder {
    void applyAction(byte action);
}
