/*
 * Maps a position t to an RGBA color by linear interpolation across four RGB stops, light or dark,
 * given on a 0 to 255 scale. The result holds red, green and blue divided by 255, plus an alpha
 * that grows with t.
 */
package unnamed;

import java.util.List;
import kotlin.ranges.RangesKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public abstract class GradientPalette {

   /**
    * Each stop is a (red, green, blue) triple, and list order runs from t = 0 to t = 1.
    */
   public static final List lightStops;
   public static final List darkStops;

   static {
      // light stops
      Double low = 10.0;
      lightStops = CollectionsKt.listOf(new Triple[]{
            new Triple(52.0, 40.0, 170.0),
            new Triple(low, 110.0, 255.0),
            new Triple(64.0, 200.0, 255.0),
            new Triple(226.0, 246.0, 255.0),
      });

      // dark stops
      darkStops = CollectionsKt.listOf(new Triple[]{
            new Triple(150.0, 200.0, 255.0),
            new Triple(low, 122.0, 255.0),
            new Triple(36.0, 64.0, 214.0),
            new Triple(24.0, 22.0, 120.0),
      });
   }

   public static double[] interpolateColor(double t, boolean light) {
      double clamped = RangesKt.coerceIn(t, 0.0, 1.0);
      List<Triple> stops = light ? lightStops : darkStops;
      double scaled = clamped * (stops.size() - 1);
      // Capping fromIndex at size minus 2 keeps t = 1 on the last segment with blend 1 rather than
      // reading past the end. Both lists need at least two stops.
      int fromIndex = Math.min((int)scaled, stops.size() - 2);
      // For light and t = 0.5, scaled is 1.5, fromIndex is 1 and blend is 0.5, so red is 10 + 0.5
      // × 54 = 37, or about 0.145.
      double blend = scaled - fromIndex;
      Object fromObj = stops.get(fromIndex);
      Object toObj = stops.get(fromIndex + 1);

      Triple fromStop = (Triple)fromObj;
      Triple toStop = (Triple)toObj;

      double fromRed = ((Number)fromStop.getFirst()).doubleValue();
      double toRed = ((Number)toStop.getFirst()).doubleValue();
      double blendRed = fromRed + (blend * (toRed - fromRed));
      double red = blendRed / 255.0;

      double fromGreen = ((Number) fromStop.getSecond()).doubleValue();
      double toGreen = ((Number) toStop.getSecond()).doubleValue();
      double blendGreen = fromGreen + (blend * (toGreen - fromGreen));
      double green = blendGreen / 255.0;

      double fromBlue = ((Number)fromStop.getThird()).doubleValue();
      double toBlue = ((Number)toStop.getThird()).doubleValue();
      double blendBlue = fromBlue + (blend * (toBlue - fromBlue));
      double blue = blendBlue / 255.0;

      // Alpha rises linearly until t reaches 1/1.8, about 0.556, then stays capped; t = 0.5 gives
      // 0.9 × 0.95 = 0.855, and t = 0 gives 0.
      double alpha = Math.min(1.0, clamped * 1.8) * 0.95;

      return new double[]{red, green, blue, alpha};
   }
}
