package unnamed;

import android.text.StaticLayout;

/** Stand-in for Compose UI's TextLayoutResult: the laid-out text and its size (packed IntSize, width high). */
public final class TextLayoutResult {
    public final StaticLayout layout;
    public final long size;

    public TextLayoutResult(StaticLayout layout) {
        this.layout = layout;
        this.size = ((long) layout.getWidth() << 32) | (layout.getHeight() & 0xFFFFFFFFL);
    }

    public int getLineForVerticalPosition(float vertical) {
        return layout.getLineForVertical((int) vertical);
    }

    public float getLineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return layout.getLineRight(line);
    }

    /** The character offset nearest to the packed position (x high, y low, as float bits). */
    public int getOffsetForPosition(long position) {
        int line = getLineForVerticalPosition(Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
        return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }
}
