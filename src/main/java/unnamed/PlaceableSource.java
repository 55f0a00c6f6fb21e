/*
 * Interface supplying a Rect and a packed size for given coordinates, plus layout information.
 */
package unnamed;

public interface PlaceableSource {
   Rect measure(CoordinateSpace coordinates);

   ContextMenuData getLayoutInfo();

   long getSizePacked(CoordinateSpace coordinates);
}
