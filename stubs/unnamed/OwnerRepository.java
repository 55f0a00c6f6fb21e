package unnamed;

/** Stand-in for the repository of a JobSlot, which SafeOwnerCallbacks releases or resumes. */
public interface OwnerRepository {
    void release();

    void resume();
}
