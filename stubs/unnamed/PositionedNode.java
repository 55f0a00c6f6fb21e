package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in for the node whose values StateValueSupplier hands out: its offset, the layout
 * coordinates it was last placed with (a state), and its update.
 */
public abstract class PositionedNode extends Modifier.Node {
    public long offset;
    public MutableState coordinatesState;

    public abstract void update();
}
