package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
   public final xp1 parent;
   public z32 owner;
   public aq1 firstSource;
   public aq1 secondSource;
   public q2 sink;
   public Object result;
   public int labelBits;

   public SuspendResultContinuation(xp1 parent, ContinuationBase completion) {
      super(completion);
      this.parent = parent;
   }

   @Override
   public final Object resumeWithResult(Object result) {
      this.result = result;
      // Setting the sign bit of labelBits lets the re-entered j call tell a resumption apart from
      // a fresh call.
      this.labelBits |= Integer.MIN_VALUE;
      return this.parent.j(null, null, null, this);
   }
}
