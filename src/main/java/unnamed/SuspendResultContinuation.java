/*
 * Continuation for a suspending call of parent.j. When resumed, it stores the result, sets the
 * sign bit of labelBits and re-enters parent.j with three nulls and itself. The other fields are
 * left for j to fill between suspensions.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendResultContinuation extends ContinuationImpl {
   public final xp1 parent;
   public z32 owner;
   public aq1 firstSource;
   public aq1 secondSource;
   public q2 sink;
   public Object result;
   public int labelBits;

   public SuspendResultContinuation(xp1 parent, Continuation completion) {
      super(completion);
      this.parent = parent;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set with |=, so the lower bits of labelBits are kept.
      this.labelBits |= Integer.MIN_VALUE;
      return this.parent.j(null, null, null, this);
   }
}
