/*
 * Builds Android gradient shaders from packed points. Each long carries an x float's bits in its
 * high 32 bits and a y float's bits in its low 32 bits, recovered with Float.intBitsToFloat.
 * linear and radial map an int tile mode through TypingStatsComposables.toTileMode, while sweep
 * takes none. Use the shared INSTANCE.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
   public static final GradientFactory INSTANCE;

   /**
    * For example, from packing (0, 0) and to packing (100, 0) gives a gradient running 100 pixels
    * along x. colors uses the long color overload of LinearGradient.
    */
   public final LinearGradient linear(long from, long to, long[] colors, float[] stops, int tileMode) {
      return new LinearGradient(
         Float.intBitsToFloat((int)(from >> 32)),
         Float.intBitsToFloat((int)(from & 4294967295L)),
         Float.intBitsToFloat((int)(to >> 32)),
         Float.intBitsToFloat((int)(to & 4294967295L)),
         colors,
         stops,
         TypingStatsComposables.toTileMode(tileMode)
      );
   }

   public final RadialGradient radial(long center, float radius, long[] colors, float[] stops, int tileMode) {
      return new RadialGradient(
         Float.intBitsToFloat((int)(center >> 32)),
         Float.intBitsToFloat((int)(center & 4294967295L)),
         radius,
         colors,
         stops,
         TypingStatsComposables.toTileMode(tileMode)
      );
   }

   public final SweepGradient sweep(long center, long[] colors, float[] stops) {
      return new SweepGradient(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), colors, stops);
   }

   static {
      GradientFactory factory = new GradientFactory();
      INSTANCE = factory;
   }
}
