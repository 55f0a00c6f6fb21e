package unnamed;

public final class SuspendableCall extends p30 {
    public PendingCall pending;
    public CallOwner owner;
    public Object result;
    public boolean started;
    public int state;

    public SuspendableCall(o30 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets only the sign bit of state and keeps the lower bits for the resumed call.
        this.state |= Integer.MIN_VALUE;
        return CoroutineSupport.suspendIfNeeded(null, false, null, this);
    }
}
