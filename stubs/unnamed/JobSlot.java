package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the slot that ConditionalUpdater and SafeOwnerCallbacks read: the job it holds now
 * (its current updater, null once released) and the owner's repository.
 */
public final class JobSlot {
    public final AtomicReference job = new AtomicReference();
    public final OwnerRepository repository;

    public JobSlot(OwnerRepository repository) {
        this.repository = repository;
    }
}
