/*
 * Maps a TextAlign value to an android.text alignment; justify (4) becomes ALIGN_NORMAL here,
 * unlike Compose, which stretches justified lines to full width.
 */
package unnamed;

/** Stand-in for Compose UI's TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    /** The android.text alignment of this value in layoutDirection. */
    public android.text.Layout.Alignment toLayoutAlignment(LayoutDirection layoutDirection) {
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        switch (value) {
            case 1:
                return rtl ? android.text.Layout.Alignment.ALIGN_OPPOSITE : android.text.Layout.Alignment.ALIGN_NORMAL;
            case 2:
                return rtl ? android.text.Layout.Alignment.ALIGN_NORMAL : android.text.Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return android.text.Layout.Alignment.ALIGN_CENTER;
            case 6:
                return android.text.Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return android.text.Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignment && ((TextAlignment) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
