/*
 * Holds resumption state for the suspending RetryRunner.run. invokeSuspend stores the result, sets
 * the sign bit of label, and then re-enters run with this continuation and null arguments.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class CoroutineRetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RetryRunner.run(null, null, this);
   }

   public CoroutineRetryContinuation(ParentContinuation completion) {
      super(completion);
   }
}
