package unnamed;

public final class SerializerCompanion2 {
   /**
    * Always returns UnsentChatSerializer.INSTANCE.
    */
   public final a51 serializer() {
      return UnsentChatSerializer.INSTANCE;
   }
}
