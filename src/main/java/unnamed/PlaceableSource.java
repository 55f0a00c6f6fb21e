package unnamed;

/**
 * getSizePacked returns a size packed into a single long rather than an object.
 */
public interface PlaceableSource {
   Rect measure(c81 coordinates);

   ContextMenuData getLayoutInfo();

   long getSizePacked(c81 coordinates);
}
