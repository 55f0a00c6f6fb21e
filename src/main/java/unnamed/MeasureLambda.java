/*
 * Two lambdas share this class. Kind 0, from the first constructor, is a measure policy: it picks
 * the first slot whose widest child fits the maximum width, measures that slot's children, and
 * lays out at the widest child's width (clamped to the constraints) and the tallest child's
 * height. Kind 1, from the second constructor, does not store its int argument; it calls
 * SlotLayouts.renderSlots again with the same slots and the given Composer.
 */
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

public final class MeasureLambda implements Function2 {
  public final byte kind;
  public final Function2[] measurers;

  public MeasureLambda(Function2[] slots) {
    this.kind = (byte) 0;
    this.measurers = slots;
  }

  public MeasureLambda(Function2[] slots, int changed) {
    this.kind = (byte) 1;
    this.measurers = slots;
  }

  @Override
  public final Object invoke(Object scopeOrComposer, Object constraintsOrChanged) {
    byte kind = this.kind;
    Function2[] slots = this.measurers;
    switch (kind) {
      case 0:
        SlotMeasureScope measureScope = (SlotMeasureScope) scopeOrComposer;
        Constraints constraints = (Constraints) constraintsOrChanged;
        long constraintsValue = constraints.value;
        long looseConstraints = Constraints.copy(constraintsValue, 0, 0, 0, 0, 14);
        int lastIndex = slots.length - 1;
        // First slot whose widest intrinsic width fits; the last slot otherwise
        int slotIndex = 0;
        while (true) {
          // The last slot is taken without probing: with one slot lastIndex is 0 and the loop
          // stops at once, while an empty array gives index -1 and slots[-1] throws.
          if (slotIndex >= lastIndex) {
            slotIndex = slots.length - 1;
            break;
          } else {
            // Probing asks for the children under an id built from "measure" and the index, not
            // under the Integer index used for the chosen slot below.
            String slotName = Formatting.concat("measure", slotIndex);
            Function2 content = slots[slotIndex];
            Iterable measurables = measureScope.getMeasurables(content, slotName);
            Iterator probeIt = measurables.iterator();
            Comparable probeWidest = null;
            if (probeIt.hasNext()) {
              probeWidest = ((Measurable) probeIt.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
              while (probeIt.hasNext()) {
                Comparable probeWidth = ((Measurable) probeIt.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                if (probeWidest.compareTo(probeWidth) < 0) {
                  probeWidest = probeWidth;
                }
              }
            }
            Integer slotWidth = (Integer) probeWidest;
            // A slot with no children counts as width 0 and always fits; e.g. with max width 300,
            // a slot whose widest child is 350 is passed over and the next slot at 280 is chosen.
            if ((slotWidth != null ? slotWidth.intValue() : 0) <= Constraints.getMaxWidth(constraintsValue)) {
              break;
            } else {
              slotIndex++;
            }
          }
        }
        Function2 chosenContent = slots[slotIndex];
        Iterable chosenMeasurables = measureScope.getMeasurables(chosenContent, Integer.valueOf(slotIndex));
        // collectionSizeOrDefault gives the size for a Collection and 10 otherwise, and is only
        // used as the initial capacity.
        ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chosenMeasurables, 10));
        Iterator measurableIt = chosenMeasurables.iterator();
        while (measurableIt.hasNext()) {
          // Children are measured with the copied constraints, not with constraintsValue itself.
          placeables.add(((Measurable) measurableIt.next()).measure(looseConstraints));
        }
        Iterator widthIt = placeables.iterator();
        Comparable widest = null;
        if (widthIt.hasNext()) {
          widest = ((Placeable) widthIt.next()).width;
          while (widthIt.hasNext()) {
            Comparable width = ((Placeable) widthIt.next()).width;
            if (widest.compareTo(width) < 0) {
              widest = width;
            }
          }
        }
        Integer widestWidth = (Integer) widest;
        int layoutWidth = widestWidth != null ? widestWidth.intValue() : 0;
        Iterator heightIt = placeables.iterator();
        Comparable tallest = null;
        if (heightIt.hasNext()) {
          tallest = ((Placeable) heightIt.next()).height;
          while (heightIt.hasNext()) {
            Comparable height = ((Placeable) heightIt.next()).height;
            if (tallest.compareTo(height) < 0) {
              tallest = height;
            }
          }
        }
        Integer tallestHeight = (Integer) tallest;
        int layoutHeight = tallestHeight != null ? tallestHeight.intValue() : 0;
        // With no children the width is 0 before clamping, so the minimum width applies, e.g. min
        // 48 gives 48, and a widest child of 500 with max 300 gives 300; the height is passed on
        // unclamped.
        int clampedWidth = RangesKt.coerceIn(layoutWidth, Constraints.getMinWidth(constraintsValue), Constraints.getMaxWidth(constraintsValue));
        // The placement step gets the placeables list measured above.
        return measureScope.layout(clampedWidth, layoutHeight, MapsKt.emptyMap(), new PlacementAction(placeables, (byte) 2));
      default:
        Composer composer = (Composer) scopeOrComposer;
        // Bit 0 is set in the flags passed to renderSlots.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        SlotLayouts.renderSlots(slots, composer, interleaveBits);
        return Unit.INSTANCE;
    }
  }

}
