package unnamed;

/**
 * Ignores its value and returns v03.a straight away. Use the shared INSTANCE.
 */
public final class NoOpHandler implements yk0 {
   public static final NoOpHandler INSTANCE;

   @Override
   public final Object g(Object value, o30 continuation) {
      return v03.a;
   }

   static {
      NoOpHandler handler = new NoOpHandler();
      INSTANCE = handler;
   }
}
