/*
 * Turns dp bounds into pixel constraints, measures the child with them and places it at the
 * origin; this class defines no intrinsic measurements of its own, unlike foundation's SizeNode,
 * whose intrinsic width or height follows a fixed size its bounds set.
 */
package unnamed;

/**
 * Stand-in for foundation's SizeElement (Modifier.size, width, height, sizeIn, heightIn...):
 * bounds in dp, NaN where unspecified; with enforceIncoming the incoming constraints win.
 */
public final class SizeElement implements Modifier.Element, LayoutModifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private long target(Density density, long c) {
        int maxW = Float.isNaN(maxWidth) ? Constraints.INFINITY : Math.max(0, density.roundToPx(maxWidth));
        int maxH = Float.isNaN(maxHeight) ? Constraints.INFINITY : Math.max(0, density.roundToPx(maxHeight));
        int minW = Float.isNaN(minWidth) ? 0 : Math.max(0, Math.min(density.roundToPx(minWidth), maxW));
        int minH = Float.isNaN(minHeight) ? 0 : Math.max(0, Math.min(density.roundToPx(minHeight), maxH));
        if (minW == Constraints.INFINITY) {
            minW = 0;
        }
        if (minH == Constraints.INFINITY) {
            minH = 0;
        }
        int cMinW = Constraints.getMinWidth(c), cMaxW = Constraints.getMaxWidth(c);
        int cMinH = Constraints.getMinHeight(c), cMaxH = Constraints.getMaxHeight(c);
        if (enforceIncoming) {
            return Constraints.of(clamp(minW, cMinW, cMaxW), clamp(maxW, cMinW, cMaxW), clamp(minH, cMinH, cMaxH), clamp(maxH, cMinH, cMaxH));
        }
        int rMinW = Float.isNaN(minWidth) ? Math.min(cMinW, maxW) : minW;
        int rMaxW = Float.isNaN(maxWidth) ? Math.max(cMaxW, rMinW) : maxW;
        int rMinH = Float.isNaN(minHeight) ? Math.min(cMinH, maxH) : minH;
        int rMaxH = Float.isNaN(maxHeight) ? Math.max(cMaxH, rMinH) : maxH;
        return Constraints.of(rMinW, rMaxW, rMinH, rMaxH);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(target(scope, constraints));
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement e = (SizeElement) o;
        return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.minHeight, minHeight) == 0
                && Float.compare(e.maxWidth, maxWidth) == 0 && Float.compare(e.maxHeight, maxHeight) == 0
                && e.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }
}
