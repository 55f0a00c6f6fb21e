package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one of two calls, chosen by the constructor: the ColumnState one sets variant 0 for
 * SearchHeader, and the other sets 1 for InputField. first and second hold different types in each
 * variant, and obj2 is ignored.
 */
public final class ComposableCallLambda implements fp0 {
    public ComposableCallLambda(String str, String str2, b61 b61Value, e43 e43Value, Function1 function1, int i, int i2) {
        this.variant = 1;
        this.title = str;
        this.description = str2;
        this.second = b61Value;
        this.first = e43Value;
        this.callback = function1;
        // Narrowed to 16 bits and defaultBits to 8. e() passes changedBits | 1, so 6 becomes 7.
        this.changedBits = (short) i;
        this.defaultBits = (byte) i2;
    }

    public ComposableCallLambda(ColumnState columnState, iz content, String str, String str2, fp0 function2, int i, int i2) {
        this.variant = 0;
        this.second = columnState;
        this.first = content;
        this.title = str;
        this.description = str2;
        this.callback = function2;
        this.changedBits = (short) i;
        this.defaultBits = (byte) i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SectionWidgets.SearchHeader((ColumnState) this.second, (iz) this.first, this.title, this.description, (fp0) this.callback, (xp0) obj, cf0.g0(this.changedBits | 1), this.defaultBits);
                break;
            default:
                ComposeWidgets.InputField(this.title, this.description, (b61) this.second, (e43) this.first, (Function1) this.callback, (xp0) obj, cf0.g0(this.changedBits | 1), this.defaultBits);
                break;
        }
        return v03.a;
    }
    public final byte variant;
    public final String title;
    public final String description;
    public final mp0 callback;
    public final Object first;
    public final Object second;
    public final short changedBits;
    public final byte defaultBits;
}
