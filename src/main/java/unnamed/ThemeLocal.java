package unnamed;

/**
 * Holds LocalTheme, whose default comes from SupplierLambdas; currentTheme reads the StyleInfo
 * that composer resolves for it.
 */
public abstract class ThemeLocal {
    public static final te0 LocalTheme;

    static {
        SupplierLambdas defaultProvider = new SupplierLambdas((byte) 26);
        LocalTheme = new te0(defaultProvider, (byte) 1);
    }

    public static final StyleInfo currentTheme(xp0 composer) {
        return (StyleInfo) composer.k(LocalTheme);
    }
}
