package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MeasureLambda's kind 1, the app's own but built by nothing, whose body needs a composable found
 * nowhere (ColorUtils.renderSlots). The lines are MeasureLambda's.
 */
public final class DetachedMeasureLambda implements Function2 {
  public final byte kind;
  public final Function2[] measurers;

  /**
   * The int argument is not stored; it only selects kind 1.
   */
  public DetachedMeasureLambda(Function2[] function2Arr, int i) {
    this.kind = (byte) 1;
    this.measurers = function2Arr;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.kind;
    Function2[] function2Arr = this.measurers;
    switch (b) {
      case 1:
        Composer composer = (Composer) obj;
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        ColorUtils.renderSlots(function2Arr, composer, interleaveBits);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException("DetachedMeasureLambda kind " + b);
    }
  }
}
