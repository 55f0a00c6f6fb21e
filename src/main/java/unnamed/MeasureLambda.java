package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;

/**
 * Kind 0 is a measure policy that lays out the first slot whose widest child fits. Kind 1 composes
 * every slot.
 */
public final class MeasureLambda implements Function2 {
  public final byte kind;
  public final Function2[] measurers;

  public MeasureLambda(Function2[] function2Arr) {
    this.kind = (byte) 0;
    this.measurers = function2Arr;
  }

  /**
   * The int argument is not stored; it only selects kind 1.
   */
  public MeasureLambda(Function2[] function2Arr, int i) {
    this.kind = (byte) 1;
    this.measurers = function2Arr;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    byte b = this.kind;
    Function2[] function2Arr = this.measurers;
    switch (b) {
      case 0:
        SlotMeasureScope measureScope = (SlotMeasureScope) obj;
        Constraints timeUtils = (Constraints) obj2;
        long j = timeUtils.value;
        long looseConstraints = Constraints.copy(j, 0, 0, 0, 0, 14);
        // The last slot is never probed and serves as the fallback.
        int length2 = function2Arr.length - 1;
        // First slot whose widest intrinsic width fits; the last slot otherwise
        int length = 0;
        while (true) {
          if (length >= length2) {
            length = function2Arr.length - 1;
            break;
          } else {
            // Probing uses a string id built from the index, while the final measure uses the
            // Integer index. The two are therefore requested under separate slot ids.
            String slotName = Formatting.concat("measure", length);
            Function2 content = function2Arr[length];
            Iterable measurables = measureScope.getMeasurables(content, slotName);
            Iterator it2 = measurables.iterator();
            Comparable comparable = null;
            if (it2.hasNext()) {
              comparable = ((Measurable) it2.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
              while (it2.hasNext()) {
                Comparable comparable2 = ((Measurable) it2.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                if (comparable.compareTo(comparable2) < 0) {
                  comparable = comparable2;
                }
              }
            }
            Integer num = (Integer) comparable;
            // A slot with no measurables counts as width 0, so it always fits.
            if ((num != null ? num.intValue() : 0) <= Constraints.getMaxWidth(j)) {
              break;
            } else {
              length++;
            }
          }
        }
        Function2 content2 = function2Arr[length];
        Iterable measurables2 = measureScope.getMeasurables(content2, Integer.valueOf(length));
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables2, 10));
        Iterator it3 = measurables2.iterator();
        while (it3.hasNext()) {
          // Children are measured with the copied constraints, not with j itself.
          arrayList.add(((Measurable) it3.next()).measure(looseConstraints));
        }
        Iterator it4 = arrayList.iterator();
        Comparable comparable3 = null;
        if (it4.hasNext()) {
          comparable3 = ((Placeable) it4.next()).width;
          while (it4.hasNext()) {
            Comparable comparable4 = ((Placeable) it4.next()).width;
            if (comparable3.compareTo(comparable4) < 0) {
              comparable3 = comparable4;
            }
          }
        }
        Integer num2 = (Integer) comparable3;
        // The layout width is the widest child and the height is the tallest child; with no
        // children, both are 0.
        int intValue = num2 != null ? num2.intValue() : 0;
        Iterator it5 = arrayList.iterator();
        Comparable comparable5 = null;
        if (it5.hasNext()) {
          comparable5 = ((Placeable) it5.next()).height;
          while (it5.hasNext()) {
            Comparable comparable6 = ((Placeable) it5.next()).height;
            if (comparable5.compareTo(comparable6) < 0) {
              comparable5 = comparable6;
            }
          }
        }
        Integer num3 = (Integer) comparable5;
        int intValue2 = num3 != null ? num3.intValue() : 0;
        // Only the width is clamped to the constraints. For example, a width of 500 with a max of
        // 320 becomes 320. The height is passed unclamped.
        int t = RangesKt.coerceIn(intValue, Constraints.getMinWidth(j), Constraints.getMaxWidth(j));
        return measureScope.layout(t, intValue2, MapsKt.emptyMap(), new PlacementAction(arrayList, (byte) 2));
      default:
        Composer composer = (Composer) obj;
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        SlotLayouts.renderSlots(function2Arr, composer, interleaveBits);
        return Unit.INSTANCE;
    }
  }

}
