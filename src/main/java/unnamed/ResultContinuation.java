/*
 * Continuation frame for SuspendingSource.run: on resume it stores the result, sets the top bit of
 * state and calls run with itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation extends ContinuationImpl {
  public final SuspendingSource outer;
  /**
   * first, second and result are fields that run can keep across a suspension.
   */
  public ValueCollector first;
  public ValueCollector second;
  public Object result;
  public int state;

  public ResultContinuation(SuspendingSource source, Continuation caller) {
    super(caller);
    this.outer = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.outer.run(this);
  }
}
