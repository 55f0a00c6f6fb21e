package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class ColorSpecs {
    public static final ProvidableCompositionLocal SAVER;
    public static final RippleFactory UNSET;

    /**
     * Returns the shared UNSET when the check holds. Otherwise it builds a new RippleFactory with
     * UNSPECIFIED and true. The parameter is not read.
     */
    public static RippleFactory createOrUnset(int i) {
        long j = Color.Unspecified;
        if (Dp.equal(Float.NaN, Float.NaN) && Color.equalsPacked(j, j)) {
            return UNSET;
        }
        return new RippleFactory(j, true);
    }

    static {
        RippleFactory clashColor;
        ProviderFactory initialValueFactory = new ProviderFactory((byte) 9);
        SAVER = CompositionLocalKt.staticCompositionLocalOf(initialValueFactory);
        // UNSET is a single shared instance, so callers can compare against it by identity.
        UNSET = new RippleFactory(Color.Unspecified, true);
        clashColor = new RippleFactory(Color.Unspecified, false);
    }
}
