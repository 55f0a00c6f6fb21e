package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's MeasureScope: layout() makes the MeasureResult whose placement
 * block runs with a Placeable.PlacementScope receiver when the layout is placed.
 */
public interface MeasureScope extends IntrinsicMeasureScope {

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        MeasureScope scope = this;
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAlignmentLines() {
                return alignmentLines;
            }

            @Override
            public void placeChildren() {
                placementBlock.invoke(new Placeable.PlacementScope(width, scope.getLayoutDirection()));
            }
        };
    }
}
