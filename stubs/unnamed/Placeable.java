package unnamed;

/**
 * Stand-in for Compose UI's Placeable: the result of measuring, placed by its parent's
 * placement block through a PlacementScope.
 */
public abstract class Placeable {
    public int width;
    public int height;
    /** The scale a layer draws this at, about its top left (PlacementScope.placeRelativeWithLayer). */
    public float layerScale = 1f;

    public final void setMeasuredSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Places this at the packed IntOffset position in the parent's coordinates. */
    protected abstract void placeAt(long position, float zIndex);

    /**
     * Stand-in for Compose UI's Placeable.PlacementScope: the receiver of a placement block;
     * placeRelative mirrors x in right-to-left layouts.
     */
    public static class PlacementScope {
        public final int parentWidth;
        public final LayoutDirection parentLayoutDirection;

        public PlacementScope(int parentWidth, LayoutDirection parentLayoutDirection) {
            this.parentWidth = parentWidth;
            this.parentLayoutDirection = parentLayoutDirection;
        }

        public final void place(Placeable placeable, int x, int y) {
            placeable.placeAt(IntOffset.of(x, y), 0f);
        }

        public final void place(Placeable placeable, long position) {
            placeable.placeAt(position, 0f);
        }

        public final void placeRelative(Placeable placeable, int x, int y) {
            if (parentLayoutDirection == LayoutDirection.Rtl) {
                x = parentWidth - placeable.width - x;
            }
            placeable.placeAt(IntOffset.of(x, y), 0f);
        }

        /** placeRelative, drawn through a layer that scales it by scale about its top left. */
        public final void placeRelativeWithLayer(Placeable placeable, int x, int y, float scale) {
            placeable.layerScale = scale;
            placeRelative(placeable, x, y);
        }

        public final void placeRelative(Placeable placeable, long position) {
            placeRelative(placeable, IntOffset.getX(position), IntOffset.getY(position));
        }

        /** placeRelative in the argument order of the files' outlined placement calls. */
        public static void placeRelative(int x, int y, PlacementScope scope, Placeable placeable) {
            scope.placeRelative(placeable, x, y);
        }

        public static void placeRelative(PlacementScope scope, Placeable placeable, long position) {
            scope.placeRelative(placeable, position);
        }
    }
}
