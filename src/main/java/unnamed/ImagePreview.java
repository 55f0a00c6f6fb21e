package unnamed;

import java.io.File;

/**
 * The part a popup lifts out and previews when it is an image: the saved file, its size in pixels
 * (at least 1 each way, as read from the file's bounds) and the flag its caller gives with it.
 */
public final class ImagePreview {
    public final File file;
    public final int width;
    public final int height;
    public final boolean animated;

    public ImagePreview(File file, int width, int height, boolean animated) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.animated = animated;
    }
}
