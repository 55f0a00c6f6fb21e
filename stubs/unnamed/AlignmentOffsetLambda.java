package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for foundation's wrap-content alignment callbacks: where the content goes in the space
 * left around it (an IntSize), as a packed IntOffset. Kind 13 aligns vertically by a
 * VerticalAlign, 12 horizontally by a HorizontalAlignment, any other kind both ways by a
 * BoxAlignment.
 */
public final class AlignmentOffsetLambda implements Function2 {
    public final Object alignment;
    public final byte kind;

    public AlignmentOffsetLambda(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        long size = (Long) space;
        switch (kind) {
            case 13:
                return IntOffset.of(0, ((VerticalAlign) alignment).align(0, IntSize.getHeight(size)));
            case 12:
                return IntOffset.of(((HorizontalAlignment) alignment).align(0, IntSize.getWidth(size), (LayoutDirection) layoutDirection), 0);
            default:
                return ((BoxAlignment) alignment).align(IntSize.Zero, size, (LayoutDirection) layoutDirection);
        }
    }
}
