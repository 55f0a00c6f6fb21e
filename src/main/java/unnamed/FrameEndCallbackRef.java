package unnamed;

public final class FrameEndCallbackRef implements FrameEndHook, CallableRefOwner {
	public final FrameScheduler owner;

	public FrameEndCallbackRef(FrameScheduler owner) {
		this.owner = owner;
	}

	@Override
	public final CallableRef reference() {
		// Names the bound scheduleFrameEndCallback on owner; equals and hashCode both go through
		// this reference.
		return new CallableRefImpl(1, this.owner, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
	}

	@Override
	public final boolean equals(Object other) {
		// The other object must implement both interfaces, and then two hooks bound to equal
		// references are equal.
		if (other instanceof FrameEndHook && other instanceof CallableRefOwner) {
			Object otherRef = ((CallableRefOwner) other).reference();
			return this.reference().equals(otherRef);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.reference().hashCode();
	}
}
