package unnamed;

/**
 * Stand-in for foundation's Modifier.padding forms, in dp; the int argument is the Kotlin
 * default mask (a defaulted side is 0).
 */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** Mask bits 1, 2, 4, 8 default start, top, end, bottom. */
    public static Modifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.padding(paddingValues). */
    public static Modifier paddingBy(Modifier modifier, PaddingValues padding) {
        return paddingEach(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** Mask bits 1, 2 default horizontal, vertical. */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** PaddingValues(start, top, end, bottom) as the files give it, one size for the sides given: mask bits 1, 2, 4, 8 leave start, top, end, bottom 0. */
    public static PaddingValues paddingValues(float value, int mask) {
        return new PaddingValues((mask & 1) != 0 ? 0f : value, (mask & 2) != 0 ? 0f : value, (mask & 4) != 0 ? 0f : value, (mask & 8) != 0 ? 0f : value);
    }
}
