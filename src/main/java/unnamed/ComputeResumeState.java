package unnamed;

public final class ComputeResumeState extends ContinuationBase {
    public Dispatcher executor;
    public JobHandle handle;
    public Object input;
    public int label;
    public Mutex mutex;
    public Object resumeValue;
    public DataSource source;
    public int state;
    public final ComputeStage this$0;

    public ComputeResumeState(ComputeStage computeStage, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = computeStage;
    }

    @Override // unnamed.ContinuationBase
    public final Object resumeWith(Object result) {
        // Marks a resumption with the sign bit of label, then re-enters compute with null
        // arguments and this object, which carries the saved fields.
        this.resumeValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.compute(null, null, null, null, null, this);
    }
}
