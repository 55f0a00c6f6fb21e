package unnamed;

public final class Serializers {
   /**
    * Always returns the shared TypingHourSerializer instance.
    */
   public final ValueSerializer serializer() {
      return TypingHourSerializer.INSTANCE;
   }
}
