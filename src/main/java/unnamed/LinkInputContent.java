/*
 * A composable body whose stored byte kind picks what it draws. Only kind 5 is handled: it draws
 * one InputField that shows linkText's current value. Any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Section content picked by kind. Kind 5: the field where a computer's iikb://computer link is pasted, kept in linkText. */
public final class LinkInputContent implements Function3 {
    public final MutableState linkText;
    public final byte kind;

    public LinkInputContent(MutableState linkText, byte kind) {
        this.linkText = linkText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 5: {
                // Drawing is skipped only when the masked change bits equal 16 and shouldExecute
                // agrees; in every other case the field is drawn again.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The change callback, a ValueSetterLambda over linkText, is built once on first
                // composition and stored, so later recompositions hand InputField the same object.
                Object onChange = composer.rememberedValue();
                if (onChange == Composer.Companion.getEmpty()) {
                    onChange = new ValueSetterLambda(linkText);
                    composer.updateRememberedValue(onChange);
                }
                // A link, so the Uri keyboard and no capitals.
                ComposeWidgets.InputField((String) linkText.getValue(), "iikb://computer\u2026", new KeyboardOptions(0, 5, 121), null, (Function1) onChange,
                        composer, 0, 8);
                return Unit.INSTANCE;
            }
            // Every kind except 5 fails here, at first composition rather than at construction.
            default:
                throw new IllegalStateException("LinkInputContent kind " + kind);
        }
    }
}
