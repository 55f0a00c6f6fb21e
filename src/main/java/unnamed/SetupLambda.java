package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a settings screen, by kind: 8 the sections of one OptionItem's detail screen (value
 * is the OptionItem; General's ends with the extensions and sources, Writing's with the personal dictionary, Voice's starts
 * with the voice model and microphone), 9 the keyboard section's button that opens Android's keyboard settings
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
                SourceDialogs.RelatedSection(SourceKind.EXTENSIONS, composer, 0);
                SourceDialogs.RelatedSection(SourceKind.SOURCES, composer, 0);
                break;
            case WRITING:
                KeyboardSettings.textReplacements(0, composer);
                VocabularyPage.Words(composer);
                break;
            case VOICE:
                voiceInput(composer);
                WritingStyleSettings.StyleSettingsScreen(0, composer);
                break;
            case APPEARANCE:
                KeyboardSettings.dictationSettings(0, composer);
                break;
            case TYPING:
                KeyboardSettings.predictiveTextSettings(0, composer);
                break;
            case PRIVACY:
                SettingsScreens.PrivacyScreen(0, composer);
                break;
            case ABOUT:
                SettingsScreens.AboutScreen(0, composer);
                break;
            case CHANGELOG:
                SettingsScreens.ChangelogScreen(0, composer);
                break;
            default:
                KeyboardSettings.hapticsSettings(0, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The Voice page's choices of what dictation hears with: the voice model (ComposeLambda's rows, its default kind) and the microphone (ScreenContent's). */
    private static void voiceInput(Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        ModelManager models = ModelManager.Companion.of(context);
        ComposeWidgets.Section("Voice Model", null, ComposableWrapper.composableLambda(composer, -1045402361, true,
                new ComposeLambda(models.stateFlow.getValue(), models.getStatus(), models, (byte) 14)), composer, 390, 2);
        // Read so that a microphone chosen here shows at once.
        ((FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL)).changes.getIntValue();
        AudioManager audio = context.getSystemService(AudioManager.class);
        DeviceRouter router = new DeviceRouter(context, audio);
        List connected = new ArrayList();
        for (AudioDeviceInfo info : audio.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            AudioDevice device = DeviceRouter.describe(info);
            if (device != null && !connected.contains(device)) connected.add(device);
        }
        AudioDeviceInfo chosen = router.preferredDevice();
        ComposeWidgets.Section("Microphone", null, ComposableWrapper.composableLambda(composer, -1045402362, true,
                new ScreenContent(chosen != null ? DeviceRouter.describe(chosen) : null, router, connected,
                        SnapshotStateKt.mutableStateOf(connected, SnapshotStateKt.structuralEqualityPolicy()), (byte) 0)), composer, 390, 2);
    }
}
