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
}
