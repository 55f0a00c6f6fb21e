package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Compose UI's FontFamily: the typeface text in this family is laid out with.
 * CODE is FontFamily.Monospace.
 */
public abstract class FontFamilyKey {
    public static final FontFamilyKey CODE = new Generic("monospace");

    /** The typeface of this family at weight (1 to 1000). */
    public Typeface typeface(int weight) {
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    /** A family of the platform's by its generic name (FontFamily.Monospace and the like). */
    static final class Generic extends FontFamilyKey {
        final String name;

        Generic(String name) {
            this.name = name;
        }

        @Override
        public Typeface typeface(int weight) {
            return Typeface.create(Typeface.create(name, Typeface.NORMAL), weight, false);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
