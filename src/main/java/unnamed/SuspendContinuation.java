package unnamed;

/**
 * Продолжение вызова {@link StateOwner#collect}; хранит его состояние между приостановками.
 */
public final class SuspendContinuation extends ContinuationBase {

    public final StateOwner owner;

    public SuspendLambda collectorState;

    public FlowState flowState;

    public int label;

    public Object result;

    public SuspendContinuation(final StateOwner owner, final ContinuationBase p) {
        super(p);
        this.owner = owner;
    }

    @Override
    public final Object continueAfterSuspend(final Object j) {
        result = j;
        // Setting the sign bit of label marks this call to collect as a resume rather than a first
        // entry.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, null, this);
    }
}
