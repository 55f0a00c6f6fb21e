/*
 * Measures a preview item and an optional menu inside a width by height area, working in dp and
 * converting to pixels with density. The item's size follows the PreviewMode in options.settings
 * (aspect, anchored, below or overlay) and its position follows bounds. The menu is 250 dp wide
 * and sits gap below the item. Positions and placeables are passed to ItemPlacement, and the
 * layout takes the full incoming max constraints.
 */
package unnamed;

import java.util.List;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.collections.MapsKt;

public final class ItemMeasurePolicy implements MeasurePolicy {
   public final float width;
   public final float density;
   /**
    * Together with width, this is the area in dp; every pixel value is a dp value times density.
    */
   public final float height;
   /**
    * 0 means no menu space: no overflow, no gap and no menu stack are counted.
    */
   public final float menuHeight;
   public final SessionOptions options;
   /**
    * The anchor rectangle in dp; its size is scaled by density for overlay mode.
    */
   public final Rect bounds;

   public ItemMeasurePolicy(
      float width, float density, float height, float menuHeight, SessionOptions options, Rect bounds
   ) {
      this.width = width;
      this.density = density;
      this.height = height;
      this.menuHeight = menuHeight;
      this.options = options;
      this.bounds = bounds;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      PreviewMode mode = this.options.settings;
      Rect bounds = this.bounds;
      float bottom = bounds.bottom;
      float left = bounds.left;
      // Throws NullPointerException if the list is null; index 0 below must exist, or get throws
      // IndexOutOfBoundsException.
      measurables.getClass();
      float density;
      Divider divider = new Divider(density = this.density, (byte)4);
      float width = this.width;
      // Leaves a 16 dp margin on each side.
      float contentWidth = width - 32.0F;
      Measurable first = (Measurable)measurables.get(0);
      float contentWidthPx = contentWidth * density;
      // The item's natural height in dp at the content width, capped below at half the area
      // height.
      float intrinsicHeight = first.maxIntrinsicHeight(MathKt.roundToInt(contentWidthPx)) / density;
      float height = this.height;
      float halfHeight = height / 2.0F;
      float clampedHeight = Math.min(intrinsicHeight, halfHeight);
      float menuHeight = this.menuHeight;
      // How far the content and the menu together overrun the available height.
      float overflow;
      if (menuHeight == 0.0F) {
         overflow = 0.0F;
      } else {
         // Example: height 500, menuHeight 260, intrinsic 400 gives clamped 250; then 250 + 16 +
         // 16.5 + 260 - 484 = 58.5 dp of overflow.
         overflow = Math.min(clampedHeight, 480.0F) + 16.0F + 16.5F + menuHeight - (height - 16.0F);
      }

      // The first 4 dp of overflow come out of the top margin (16 down to 12 at most) and the next
      // 6.5 out of the gap (16.5 down to 10). In the example above, topMargin becomes 12 and gap
      // becomes 10.
      float topMargin = 16.0F - RangesKt.coerceIn(overflow, 0.0F, 4.0F);
      float gap = 16.5F - RangesKt.coerceIn(overflow - 4.0F, 0.0F, 6.5F);
      float maxX = width - 16.0F;
      float maxY = height - 16.0F;
      // The room between the top margin and the bottom margin, minus the menu stack, but never
      // below 60 dp.
      float maxContentHeight = Math.max(60.0F, maxY - topMargin - (menuHeight > 0.0F ? gap + menuHeight : 0.0F));
      if (menuHeight > 0.0F) {
         // With a menu, content also gets at most half the height.
         maxContentHeight = Math.min(maxContentHeight, halfHeight);
      }

      boolean aspect = mode instanceof AspectPreview;
      BelowPreview below = BelowPreview.INSTANCE;
      Placeable placed;
      if (aspect) {
         float availableHeight = menuHeight == 0.0F ? height - 30.0F : maxContentHeight;
         AspectPreview aspectMode = (AspectPreview)mode;
         // Takes the smaller of the mode's width cap and the width that keeps
         // widthRatio:heightRatio at availableHeight. Example: contentWidth 368, fullWidth false,
         // availableHeight 400 and 9:16 give 400 × 9 / 16 = 225. With 16:9 the ratio width is
         // about 711, so the 300 cap applies.
         float targetWidth = Math.min(
            Math.min(aspectMode.fullWidth ? contentWidth : 300.0F, contentWidth),
            availableHeight * aspectMode.widthRatio / aspectMode.heightRatio
         );
         Measurable item = (Measurable)measurables.get(0);
         int widthPx = MathKt.roundToInt(targetWidth * density);
         if (widthPx < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("width must be >= 0");
         }

         // Exact width with unbounded height, so the item chooses its own height.
         placed = item.measure(Constraints.of(widthPx, widthPx, 0, Integer.MAX_VALUE));
      } else if (mode instanceof AnchoredPreview) {
         // Anchored mode allows up to the content width and up to min(maxContentHeight, 480) dp in
         // height.
         placed = ((Measurable)measurables.get(0))
            .measure(
               Constraints.of(
                  0,
                  MathKt.roundToInt(contentWidthPx),
                  0,
                  MathKt.roundToInt(Math.min(maxContentHeight, 480.0F) * density),
                  5
               )
            );
      } else if (mode.equals(below)) {
         // Below mode measures the item at zero size; the menu alone carries the content.
         placed = ((Measurable)measurables.get(0)).measure(Constraints.of(0, 0, 0, 0));
      } else {
         if (!(mode instanceof OverlayPreview)) {
            // A mode outside the four handled types ends in noWhenBranch.
            Checks2.noWhenBranch();
            return null;
         }

         Measurable item = (Measurable)measurables.get(0);
         // Overlay mode makes the item exactly 1.14 times the size of bounds.
         int widthPx = MathKt.roundToInt((bounds.right - left) * 1.14F * density);
         int heightPx = MathKt.roundToInt((bottom - bounds.top) * 1.14F * density);
         if (((widthPx >= 0 ? 1 : 0) & (heightPx >= 0 ? 1 : 0)) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("width and height must be >= 0");
         }

         placed = item.measure(Constraints.of(widthPx, widthPx, heightPx, heightPx));
      }

      // Converts back to dp for positioning.
      float placedHeight = placed.height / density;
      float placedWidth = placed.width / density;
      // The full vertical stack: the item, plus the gap and the menu when there is a menu.
      float stackHeight = (menuHeight > 0.0F ? gap + menuHeight : 0.0F) + placedHeight;
      // Only aspect mode without a menu centers the item in the whole area.
      boolean centered = menuHeight == 0.0F && mode instanceof AspectPreview;
      boolean isBelow = mode.equals(below);
      boolean isOverlay = mode instanceof OverlayPreview;
      float top;
      if (centered) {
         top = (height - placedHeight) / 2.0F;
      } else if (isBelow) {
         // With a zero-height item, menuTop = top + gap = bottom + 8, so the menu starts 8 dp
         // below bounds.
         top = bottom + 8.0F - gap;
      } else if (isOverlay) {
         // bounds.center() packs x in the high 32 bits and y in the low 32 bits as float bits;
         // this reads y. The overlay is centered on it but never placed above 13 dp.
         float centerTop = Float.intBitsToFloat((int)(bounds.center() & 0xffffffffL)) - placedHeight / 2.0F;
         top = centerTop < 13.0F ? 13.0F : centerTop;
      } else {
         float centerTop = Float.intBitsToFloat((int)(bounds.center() & 0xffffffffL)) - placedHeight / 2.0F;
         // Centered vertically on bounds, pushed up so the stack ends at maxY, then down to at
         // least topMargin; topMargin wins if the two limits clash.
         float limit = maxY - stackHeight;
         if (centerTop > limit) {
            centerTop = limit;
         }

         top = !(centerTop < topMargin) ? centerTop : topMargin;
      }

      float x;
      if (centered) {
         x = (width - placedWidth) / 2.0F;
      } else if (isBelow) {
         // Keeps a 250 dp menu between the margins; coerceIn throws IllegalArgumentException if
         // maxX - 250 < 16, that is when width is below 282.
         x = RangesKt.coerceIn(left, 16.0F, maxX - 250.0F);
      } else if (isOverlay) {
         x = Float.intBitsToFloat((int)(bounds.center() >> 32)) - placedWidth / 2.0F;
      } else {
         // Centered horizontally on bounds and kept inside the margins.
         x = RangesKt.coerceIn(Float.intBitsToFloat((int)(bounds.center() >> 32)) - placedWidth / 2.0F, 16.0F, maxX - placedWidth);
      }

      float menuTop = placedHeight + top + gap;
      Measurable menu = (Measurable)CollectionsKt.getOrNull(measurables, 1);
      Placeable placedMenu;
      if (menu != null) {
         int menuWidthPx = MathKt.roundToInt(250.0F * density);
         // The menu gets no more than the room left down to maxY, and no less than 0.
         float availableMenuHeight = Math.min(menuHeight, maxY - menuTop);
         int menuHeightPx = MathKt.roundToInt((availableMenuHeight < 0.0F ? 0.0F : availableMenuHeight) * density);
         if (((menuWidthPx >= 0 ? 1 : 0) & (menuHeightPx >= 0 ? 1 : 0)) == 0) {
            InlineClassHelperKt.throwIllegalArgumentException("width and height must be >= 0");
         }

         placedMenu = menu.measure(Constraints.of(menuWidthPx, menuWidthPx, menuHeightPx, menuHeightPx));
      } else {
         placedMenu = null;
      }

      // Anchored and aspect modes pin the menu to the left margin, or to the right edge when the
      // item reaches maxX, and otherwise center it under the item. Example: x 100, width 200, maxX
      // 384 gives 100 + 100 - 125 = 75. Below and overlay modes clamp x.
      float menuX = !isBelow && !isOverlay
         ? x <= 16.0F ? 16.0F
         : x + placedWidth >= maxX ? maxX - 250.0F : RangesKt.coerceIn(placedWidth / 2.0F + x - 125.0F, 16.0F, maxX - 250.0F)
         : RangesKt.coerceIn(x, 16.0F, maxX - 250.0F);
      int layoutWidth = Constraints.getMaxWidth(constraints);
      int layoutHeight = Constraints.getMaxHeight(constraints);
      ItemPlacement placement = new ItemPlacement(placed, divider, x, top, placedMenu, menuX, menuTop);
      return scope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
   }
}
