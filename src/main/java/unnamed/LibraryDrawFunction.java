/*
 * Implements a one-argument function whose body is chosen by the kind byte, and only kind 0 has
 * one. Kind 0 reads first as a list of line layouts and second as a layout holder, and takes the
 * draw context as its argument. For each line it attaches the holder's invalidator and checks that
 * the line has been positioned. It then places each of the line's runs at the line's offset
 * shifted by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The library body that was merged into DrawFunction (kind 0: the lazy layout placing each line's
 * items at its offset), chosen by kind like DrawFunction's own.
 */
public final class LibraryDrawFunction implements Function1 {
    /**
     * Selects the branch in invoke; only 0 is handled and any other value throws there.
     */
    public final byte kind;
    /**
     * Packed offset added to each line's own offset, so it moves every placed run by the same
     * amount.
     */
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * Both constructors set all four fields and differ only in the order of their parameters.
     */
    public LibraryDrawFunction(Object first, long value, Object second, byte kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) first;
                LayoutHolder layoutHolder = (LayoutHolder) second;
                DrawContext drawContext = (DrawContext) argument;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    LineLayout lineLayout = (LineLayout) list.get(i);
                    layoutHolder.invalidator.attach();
                    boolean vertical = lineLayout.vertical;
                    // Integer.MIN_VALUE in mainAxisSize marks a line whose position has not been
                    // set; the check runs before any of its runs are placed.
                    if (lineLayout.mainAxisSize == Integer.MIN_VALUE) {
                        InlineClassHelperKt.throwIllegalStateException("position() should be called first");
                    }
                    List runs = lineLayout.runs;
                    int runCount = runs.size();
                    // Runs are visited in list order, and the index j is also the animation slot
                    // looked up for that run.
                    for (int j = 0; j < runCount; j++) {
                        Placeable layoutRun = (Placeable) runs.get(j);
                        if (vertical) {
                            int height = layoutRun.height;
                        } else {
                            int width = layoutRun.width;
                        }
                        long offset = lineLayout.offset;
                        lineLayout.animator.getAnimation(j, lineLayout.key);
                        // The run's final position is the line offset plus value, so a line at
                        // (10, 20) with value (0, 5) places its run at (10, 25).
                        Placeable.PlacementScope.placeRelative(drawContext, layoutRun, IntOffsets.plus(offset, value));
                    }
                }
                return unit;
            }
            default:
                // The exception message names the kind.
                throw new IllegalStateException("kind " + kind);
        }
    }

    public LibraryDrawFunction(Object first, Object second, long value, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
