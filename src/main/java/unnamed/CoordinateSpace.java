/*
 * Contract for a layout node's coordinate space: its size, whether it is attached, its parent, and
 * conversions of positions between local, root, window and other spaces. Positions and sizes are
 * passed as long values rather than objects, and matrices are supplied by the caller.
 */
package unnamed;

public interface CoordinateSpace {
    public abstract long getSize();
    public abstract boolean isAttached();
    public abstract void transformToRoot(float[] matrix);

    public CoordinateSpace getParent();
    public Rect localBoundsOf(CoordinateSpace sourceCoordinates, boolean clipBounds);
    public long localPositionOf(CoordinateSpace sourceCoordinates, long relativeToSource);
    public long relativePositionOf(CoordinateSpace sourceCoordinates, long relativeToSource);
    public long localToRoot(long relativeToLocal);
    public long localToWindow(long relativeToLocal);
    public long rootToLocal(long relativeToRoot);
    public void transformFrom(CoordinateSpace sourceCoordinates, float[] matrix);
    public long windowToLocal(long relativeToWindow);
    public long windowToRoot(long relativeToWindow);
}
