package unnamed;


import kotlin.jvm.functions.Function0;
public final class ColorSupplier implements Function0 {
    public static final ColorSupplier COLOR_SUPPLIER = new ColorSupplier((byte) 0);
    public static final ColorSupplier DEFAULT_SUPPLIER = new ColorSupplier((byte) 1);
    public final byte kind;

    public ColorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 yields a fixed ARGB color; any other kind yields Color.Unspecified. Each call boxes
        // a new Color.
        long color = this.kind == 0 ? Color.fromArgb(1308617531) : Color.Unspecified;
        return new Color(color);
    }
}
