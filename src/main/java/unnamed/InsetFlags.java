/*
 * Holds static tables that link inset bit flags to inset kinds, plus a helper that writes a packed
 * rectangle into a value map. insetOrder fixes a traversal order that differs from bit order, and
 * it includes UNFLAGGED, which has no flag bit.
 */
package unnamed;

public abstract class InsetFlags {
	public static final IntMap insetsByFlag;
	public static final InsetKind[] insetOrder;

	static {
		// Maps each single-bit flag to its inset type.
		IntMap map = new IntMap(8);
		map.put(1, InsetTypes.STATUS_BARS);
		map.put(2, InsetTypes.NAVIGATION_BARS);
		map.put(4, InsetTypes.CAPTION_BAR);
		map.put(8, InsetTypes.IME);
		map.put(16, InsetTypes.SYSTEM_GESTURES);
		map.put(0x20, InsetTypes.MANDATORY_SYSTEM_GESTURES);
		map.put(0x40, InsetTypes.TAPPABLE_ELEMENT);
		map.put(0x80, InsetTypes.DISPLAY_CUTOUT);
		insetsByFlag = map;
		insetOrder = new InsetKind[]{InsetTypes.STATUS_BARS, InsetTypes.NAVIGATION_BARS, InsetTypes.CAPTION_BAR, InsetTypes.TAPPABLE_ELEMENT, InsetTypes.SYSTEM_GESTURES, InsetTypes.MANDATORY_SYSTEM_GESTURES, InsetTypes.IME, InsetTypes.UNFLAGGED, InsetTypes.DISPLAY_CUTOUT};
	}

	// insets packs left, top, right and bottom as 16-bit values; -1 means none.
	public static final void applyInsets(IntValueMap target, EdgeKeys rect, long insets, int width, int height) {
		// A value of -1 (all bits set) leaves target untouched.
		if (!Helpers.equalBits(insets, -1L)) {
			target.set(rect.left, (int) (insets >>> 0x30 & 0xFFFFL));
			target.set(rect.top, (int) (insets >>> 0x20 & 0xFFFFL));
			// Right and bottom are packed as distances from the far edges; for example, width 1080
			// with a packed right of 40 sets rect.right to 1040.
			target.set(rect.right, width - ((int) (insets >>> 16 & 0xFFFFL)));
			target.set(rect.bottom, height - ((int) (insets & 0xFFFFL)));
		}
	}
}
