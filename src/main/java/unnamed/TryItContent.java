package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The keyboard settings' try-it area by its state: closed, a Try It row that opens it; open, the
 * text field to type in with iikb, which closes again when it loses the focus.
 */
public final class TryItContent implements Function4 {
    public final MutableState trying;
    public final ThemeColors colors;

    public TryItContent(MutableState trying, ThemeColors colors) {
        this.trying = trying;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean changedTrying = composer.changed(trying);
        if ((Boolean) target) {
            composer.startReplaceGroup(1950309619);
            Object onFocus = composer.rememberedValue();
            if (changedTrying || onFocus == Composer.Companion.getEmpty()) {
                onFocus = (Function1) focused -> {
                    if (!(Boolean) focused) {
                        trying.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onFocus);
            }
            StatsScreenKt.TextInputField((Function1) onFocus, composer, 0);
        } else {
            composer.startReplaceGroup(1950309620);
            Object onClick = composer.rememberedValue();
            if (changedTrying || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    trying.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            // Defaults 0x24: no value and no trailing content.
            ComposeWidgets.SettingRow("Try It", null, null, (Function0) onClick, new Color(colors.accentColor), null, composer, 0, 0x24);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
