package unnamed;

import androidx.compose.runtime.Composer;
import com.fenrerio.iikb.keyboard.Native;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * The Theme section's rows: one row per keyboard style with its description and its swatch (two
 * keys as the engine draws the style in the chosen appearance, Native.swatch), the stored style
 * marked; picking a row stores its style. Styles that follow the app add the Appearance picker,
 * whose Automatic the section's footer explains.
 */
public final class ThemePanel implements Function3 {
    public final String theme;
    public final FeatureFlags flags;
    public final boolean followsApp;
    public final boolean systemDark;

    public ThemePanel(String theme, FeatureFlags flags, boolean followsApp, boolean systemDark) {
        this.theme = theme;
        this.flags = flags;
        this.followsApp = followsApp;
        this.systemDark = systemDark;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String appearance = flags.getString("themeAppearance");
        List styles = KeyboardSettings.keyboardStyles;
        for (int i = 0; i < styles.size(); i++) {
            Pair style = (Pair) styles.get(i);
            String key = (String) style.getFirst();
            if (i > 0) {
                composer.startReplaceGroup(370919045);
                ComposeWidgets.Divider(0, composer);
            } else {
                composer.startReplaceGroup(370919046);
            }
            composer.endReplaceGroup();
            // The swatch is asked of the engine again only when the style, the appearance or the
            // system's dark mode changes.
            boolean swatchChanged = composer.changed(key) | composer.changed(appearance) | composer.changed(systemDark);
            Object swatch = composer.rememberedValue();
            if (swatchChanged || swatch == Composer.Companion.getEmpty()) {
                byte[] json = Native.swatch(StringsKt.encodeToByteArray(key), StringsKt.encodeToByteArray(appearance), systemDark);
                swatch = Json.Default.decodeFromString((KSerializer) Swatch.Companion.serializer(), StringsKt.decodeToString(json));
                composer.updateRememberedValue(swatch);
            }
            boolean clickChanged = composer.changedInstance(flags) | composer.changed(key);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> {
                    flags.set("theme", key);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            ComposableWrapper trailing = ComposableWrapper.composableLambda(composer, 1160525313, true, new SwatchContent((Swatch) swatch, key.equals(theme)));
            ComposeWidgets.SettingRow((String) style.getSecond(), (String) KeyboardSettings.keyboardStyleDescriptions.get(key), null, (Function0) onClick, null,
                    trailing, composer, 0, 20);
        }
        if (followsApp) {
            composer.startReplaceGroup(370919047);
            ComposeWidgets.Divider(0, composer);
            ComposeWidgets.DropdownSelector("Appearance", "themeAppearance", KeyboardSettings.themeOptions, composer, 0x36);
        } else {
            composer.startReplaceGroup(370919048);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
