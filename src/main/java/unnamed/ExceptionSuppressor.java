/*
 * Callback that takes a throwable, an element and a context and releases the element through
 * HashCombiner.release.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ExceptionSuppressor implements Function3 {
  public static final ExceptionSuppressor INSTANCE = new ExceptionSuppressor();

  @Override
  public final Object invoke(Object th, Object obj, Object obj2) {
    Throwable th2 = (Throwable) th;
    ReleasableElement element = (ReleasableElement) obj;
    ExecutionContext executionContext = (ExecutionContext) obj2;
    // RuntimeException is rethrown; any other Exception is dropped, so the callback still returns
    // Unit.
    try {
      HashCombiner.release(element);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception unused) {
    }
    return Unit.INSTANCE;
  }

}
