/*
 * Keeps one current Mutation in an AtomicReference. A new mutation whose priority compares lower
 * than the current one's is refused with CancellationException. Otherwise it replaces the current
 * one, whose job is then cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

public final class MutationArbiter {
  public final AtomicReference currentMutation;
  public final Mutex mutex;

  public MutationArbiter() {
    this.currentMutation = new AtomicReference(null);
    this.mutex = MutexKt.Mutex(false);
  }

  public final void mutate(Mutation mutation) {
    AtomicReference atomicReference;
    Mutation previous;
    while (true) {
      atomicReference = this.currentMutation;
      previous = (Mutation) atomicReference.get();
      // Equal priority does not throw, so the newer of two equal mutations wins.
      if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
        throw new CancellationException("Current mutation had a higher priority");
      }
      // The compare-and-set is retried while the reference still holds previous; if another thread
      // put in a different mutation, the outer loop reads it again and repeats the priority check.
      do {
        if (atomicReference.compareAndSet(previous, mutation)) {
          if (previous != null) {
            previous.job.cancel(new InterruptionException("Mutation interrupted", (byte) 0));
          }
          return;
        }
      } while (atomicReference.get() == previous);
    }
  }
}
