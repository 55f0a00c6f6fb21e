package unnamed;

public abstract class DefaultStyles {
   public static final ConfigEntry entry;

   static {
      // Built once when the class is initialised, from a DefaultValueLambda of kind 11.
      DefaultValueLambda factory = new DefaultValueLambda((byte)11);
      entry = new ConfigEntry(factory, (byte)1);
   }
}
