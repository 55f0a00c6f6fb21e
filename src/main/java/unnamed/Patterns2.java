package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The keyboard's shared typefaces and key drawing for the look previews (Swatch), made on first use. */
public final class Patterns2 {
    public static final Lazy state = LazyKt.lazy(FontHolder::new);

    private Patterns2() {
    }
}
