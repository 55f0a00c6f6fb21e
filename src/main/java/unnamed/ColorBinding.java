package unnamed;

/**
 * An image to show magnified over a panel and the packed Offset of its top-left corner there; the
 * kind-19 draw of TextActionLambda reads it.
 */
public final class ColorBinding {
    public final ImageBitmap image;
    public final long origin;

    public ColorBinding(ImageBitmap image, long origin) {
        this.image = image;
        this.origin = origin;
    }
}
