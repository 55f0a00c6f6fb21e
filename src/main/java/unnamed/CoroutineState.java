package unnamed;

public final class CoroutineState extends p30 {
    public ez0 context;
    public Object result;
    public int label;

    public CoroutineState(o30 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before calling continueSuspend with this state.
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.continueSuspend(null, null, this);
    }
}
