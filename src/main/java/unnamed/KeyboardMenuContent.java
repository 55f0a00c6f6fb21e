/*
 * Renders one settings row as a Compose content lambda: a title with a trailing ToggleSwitch,
 * where the row click and the switch share one remembered callback that writes the setting through
 * FeatureFlags. The switch shows the inverse of holdOnly and each toggle stores the opposite
 * string, so the value read back on the next composition drives the switch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Keyboard Menu section's row (kind 1): the menu button above the keys, on unless the
 * keyboardMenu setting is "hold" (the menu only from holding 123 or emoji); switching it stores
 * "both" or "hold".
 */
public final class KeyboardMenuContent implements Function3 {
    public final boolean holdOnly;
    public final FeatureFlags flags;
    public final byte kind;

    public KeyboardMenuContent(boolean holdOnly, FeatureFlags flags, byte kind) {
        this.holdOnly = holdOnly;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the whole body when the composer reports no relevant change and no forced
        // recomposition, keeping the previous row.
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean buttonOn = !holdOnly;
        // The callback is rebuilt when the FeatureFlags instance or the switch state changes, so
        // writes go to the current flags object; otherwise the remembered one is reused.
        boolean invalid = composer.changedInstance(flags) | composer.changed(buttonOn);
        Object onToggle = composer.rememberedValue();
        if (invalid || onToggle == Composer.Companion.getEmpty()) {
            onToggle = (Function1) on -> {
                flags.set("keyboardMenu", (Boolean) on ? "both" : "hold");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onToggle);
        }
        Function1 toggle = (Function1) onToggle;
        Function2 trailing = (c, flagsArg) -> {
            Composer rowComposer = (Composer) c;
            if (rowComposer.shouldExecute(((Integer) flagsArg & 3) != 2, (Integer) flagsArg & 1)) {
                ComposeWidgets.ToggleSwitch(buttonOn, 0L, toggle, rowComposer, 0, 2);
            } else {
                rowComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // Clicking anywhere on the row flips the switch: with holdOnly false the row passes false
        // and stores "hold".
        Function0 onClick = () -> toggle.invoke(!buttonOn);
        // Defaults 0x14: no value, the default title colour.
        ComposeWidgets.SettingRow("Menu Button", null, null, onClick, null, ComposableWrapper.composableLambda(composer, 1872375407, true, trailing), composer,
                0, 0x14);
        return Unit.INSTANCE;
    }
}
