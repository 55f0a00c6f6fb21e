/*
 * Forwards release and resume to the owner's repository, resuming only while the owner's job
 * reference is non-null.
 */
package unnamed;

public final class SafeOwnerCallbacks implements OwnerCallbacks {
	public final JobSlot owner;

	public SafeOwnerCallbacks(JobSlot owner) {
		this.owner = owner;
	}

	public final void release() {
		this.owner.repository.release();
	}

	public final void resumeIfAlive() {
		if (this.owner.job.get() != null) {
			this.owner.repository.resume();
		}
	}
}
