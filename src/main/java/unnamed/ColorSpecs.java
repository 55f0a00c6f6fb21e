package unnamed;


import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
public abstract class ColorSpecs {
    public static final ProvidableCompositionLocal SAVER;
    public static final ColorState UNSET;

    /**
     * Returns the shared UNSET when the check holds. Otherwise it builds a new ColorState with
     * UNSPECIFIED and true. The parameter is not read.
     */
    public static ColorState createOrUnset(int i) {
        long j = Color.Unspecified;
        if (Dp.equal(Float.NaN, Float.NaN) && ColorEquality.equalsPacked(j, j)) {
            return UNSET;
        }
        return new ColorState(j, true);
    }

    static {
        ColorState clashColor;
        ProviderFactory initialValueFactory = new ProviderFactory((byte) 9);
        SAVER = CompositionLocalKt.staticCompositionLocalOf(initialValueFactory);
        // UNSET is a single shared instance, so callers can compare against it by identity.
        UNSET = new ColorState(Color.Unspecified, true);
        clashColor = new ColorState(Color.Unspecified, false);
    }
}
