package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default-value suppliers picked by kind. Kind 26 is ThemeLocal.LocalTheme's default: the light
 * theme, used wherever no theme is provided.
 */
public final class SupplierLambdas implements Function0 {
    public final byte kind;

    public SupplierLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ThemeColors.LIGHT;
    }
}
