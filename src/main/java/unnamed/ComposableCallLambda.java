/*
 * Adapts one of two composable calls to a Function2 that can be run again with a new Composer.
 * invoke casts the stored fields back to their parameter types and forwards them, together with
 * the composer, to SearchHeader or InputField. Each constructor fixes variant and decides which
 * object goes into first and which into second, and invoke must read them with the same pairing. A
 * mismatched cast fails with ClassCastException at the call.
 */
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
 * variant, and changedArg is ignored.
 */
public final class ComposableCallLambda implements Function2 {
    /**
     * Variant 1 stores visualTransformation in first and keyboardOptions in second, the reverse of
     * the order in which they arrive.
     */
    public ComposableCallLambda(String title, String description, KeyboardOptions keyboardOptions, VisualTransformation visualTransformation, Function1 callback, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.description = description;
        this.second = keyboardOptions;
        this.first = visualTransformation;
        this.callback = callback;
        // The casts keep only the low 16 bits of changed and the low 8 bits of defaults. For
        // example, defaults 259 (0x103) is stored as 3.
        this.changedBits = (short) changed;
        this.defaultBits = (byte) defaults;
    }

    public ComposableCallLambda(PanelState columnState, ComposableWrapper content, String title, String description, Function2 callback, int changed, int defaults) {
        this.variant = 0;
        this.second = columnState;
        this.first = content;
        this.title = title;
        this.description = description;
        this.callback = callback;
        this.changedBits = (short) changed;
        this.defaultBits = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // changedBits | 1 sets the lowest bit before updateChangedFlags, so a stored 6 is
                // passed on as 7. Both branches use the same expression.
                ClipboardComposables.SearchHeader((PanelState) this.second, (ComposableWrapper) this.first, this.title, this.description, (Function2) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
            default:
                ComposeWidgets.InputField(this.title, this.description, (KeyboardOptions) this.second, (VisualTransformation) this.first, (Function1) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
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
