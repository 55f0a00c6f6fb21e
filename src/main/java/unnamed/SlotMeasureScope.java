/*
 * A MeasureScope that also returns the measurables for a content lambda under a slot id;
 * MeasureLambda uses it both to probe slots and to measure the chosen one.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface SlotMeasureScope extends MeasureScope {
  List getMeasurables(Function2 content, Object slotId);
}
