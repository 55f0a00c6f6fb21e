package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a settings screen, by kind: 8 the sections of one OptionItem's detail screen (value
 * is the OptionItem; Writing's ends with the personal dictionary), 9 the keyboard section's button that opens Android's keyboard settings
 * (value is the SetupModel).
 */
public final class SetupLambda implements Function3 {
    public final Object value;
    public final byte kind;

    public SetupLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object session, Object flags) {
        Composer composer = (Composer) session;
        int changed = (Integer) flags;
        scope.getClass();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 9) {
            SettingsScreens.LinkButton("Open Keyboard Settings", ((SetupModel) this.value).enableAction, composer, 6);
            return Unit.INSTANCE;
        }
        switch ((OptionItem) this.value) {
            case GENERAL:
                SettingsScreens.KeyboardSettingsSection(0, composer);
                KeyboardSettings.tryItButton(0, composer);
                break;
            case WRITING:
                KeyboardSettings.textReplacements(0, composer);
                VocabularyPage.Words(composer);
                break;
            case VOICE:
                WritingStyleSettings.StyleSettingsScreen(0, composer);
                break;
            case APPEARANCE:
                KeyboardSettings.dictationSettings(0, composer);
                break;
            case TYPING:
                KeyboardSettings.predictiveTextSettings(0, composer);
                break;
            default:
                KeyboardSettings.hapticsSettings(0, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
