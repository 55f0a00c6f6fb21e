package unnamed;

import java.util.List;

public interface SlotMeasureScope extends LayoutScope {
  /**
   * Returns the measurables that content emits under slotId. MeasureLambda uses separate ids for
   * probing and for the final measure.
   */
  List getMeasurables(BiLambda content, Object slotId);
}
