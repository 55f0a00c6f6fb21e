package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/**
 * Wraps one of two calls, chosen by the constructor: the PanelState one sets variant 0 for
 * SearchHeader, and the other sets 1 for InputField. first and second hold different types in each
 * variant, and obj2 is ignored.
 */
public final class ComposableCallLambda implements Function2 {
    public ComposableCallLambda(String str, String str2, KeyboardOptions b61Value, VisualTransformation e43Value, Function1 function1, int i, int i2) {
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

    public ComposableCallLambda(PanelState columnState, ComposableWrapper content, String str, String str2, Function2 function2, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ClipboardComposables.SearchHeader((PanelState) this.second, (ComposableWrapper) this.first, this.title, this.description, (Function2) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            default:
                ComposeWidgets.InputField(this.title, this.description, (KeyboardOptions) this.second, (VisualTransformation) this.first, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
    public final byte variant;
    public final String title;
    public final String description;
    public final Function callback;
    public final Object first;
    public final Object second;
    public final short changedBits;
    public final byte defaultBits;
}
