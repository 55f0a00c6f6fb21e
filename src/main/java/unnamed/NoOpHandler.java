package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Ignores its value and returns Unit.INSTANCE straight away. Use the shared INSTANCE.
 */
public final class NoOpHandler implements yk0 {
   public static final NoOpHandler INSTANCE;

   @Override
   public final Object g(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }

   static {
      NoOpHandler handler = new NoOpHandler();
      INSTANCE = handler;
   }
}
