package unnamed;

import static unnamed.UiUtils.remembered;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's detail pages (ComposerAction's kinds but 0): the page that the model's page names (a settings
 * category by its OptionItem name in lower case, "privacy", "about", "transcript:" and a transcript's id,
 * or "computer" to add one); its back action closes it.
 */
public final class SecondaryScreens {
    private SecondaryScreens() {
    }

    /** The detail page the model's page names; restarted through ComposerAction. */
    public static final void secondaryScreen(ScreenModel model, ComposableWrapper content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1840316831);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            detail(model, (String) model.page.getValue(), composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposerAction(model, content, changed, (byte) 1));
        }
    }

    /** A detail page; its back action closes it. */
    private static void detail(ScreenModel model, String key, Composer composer) {
        MutableState page = model.page;
        Object onBack = composer.rememberedValue();
        if (onBack == Composer.Companion.getEmpty()) {
            onBack = new StateInit(page, (byte) 1);
            composer.updateRememberedValue(onBack);
        }
        if (key.startsWith("transcript:")) {
            // Keyed by the transcript, so its page's states are its own.
            composer.startMovableGroup(-1840316813, key);
            transcript(key.substring(11), (Function0) onBack, composer);
            composer.endMovableGroup();
        } else if (key.equals("computer")) {
            addComputer(model, (Function0) onBack, composer);
        } else if (key.equals("privacy") || key.equals("about")) {
            // Their sections scroll under a titled bar, as a settings category's do.
            boolean privacy = key.equals("privacy");
            ComposeWidgets.ScrollScreen(privacy ? "Privacy" : "About", (Function0) onBack, null, null, false, 0.0F, 0.0F,
                    ComposableWrapper.composableLambda(composer, privacy ? -1840316807 : -1840316808, true, (Function3) (scope, inner, changed) -> {
                        if (privacy) {
                            SettingsScreens.PrivacyScreen(0, (Composer) inner);
                        } else {
                            SettingsScreens.AboutScreen(0, (Composer) inner);
                        }
                        return Unit.INSTANCE;
                    }), composer, 0xc00000, 124);
        } else {
            SettingsScreens.SettingsDetailScreen(key, (Function0) onBack, composer, 0);
        }
    }

    /**
     * A transcript's page: its text and ways to share it and its recording, its word stats, and its
     * microphone's details and Transcribe Again (RewriteNote.kt) when recorded.
     */
    private static void transcript(String id, Function0 onBack, Composer composer) {
        MutableState doing = remembered(composer, null), note = remembered(composer, null), error = remembered(composer, null);
        // Read here so that the page shows the record anew once Use This Transcript has cleared the note.
        note.getValue();
        MessageRecord found = null;
        for (Object item : RecordingManager.recordings) {
            if (((MessageRecord) item).id.equals(id)) found = (MessageRecord) item;
        }
        MessageRecord record = found;
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        FeatureFlags flags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
        ModelManager models = ModelManager.Companion.of(context);
        ModelStatus status = models.getStatus();
        ComposeWidgets.ScrollScreen("Transcript", onBack, null, null, false, 0.0F, 0.0F,
                ComposableWrapper.composableLambda(composer, -1840316809, true, (Function3) (scope, inner, changed) -> {
                    Composer c = (Composer) inner;
                    if (record != null) {
                        boolean recorded = RecordingManager.fileFor(record.id).exists();
                        Pair smsApp = recorded ? smsApp(context) : null;
                        Function1 shareRecording = sms -> {
                            ShareUtils.shareRecording(context, RecordingManager.fileFor(record.id), (Boolean) sms ? (String) smsApp.getFirst() : null);
                            return Unit.INSTANCE;
                        };
                        ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(c, -1840316810, true,
                                new ShareButtonsContent(record, theme, context, recorded, smsApp, shareRecording, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()))), c, 384, 3);
                        ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(c, -1840316811, true,
                                new ComposeLambda2(record, new KeyboardLabels(context), (byte) 22)), c, 384, 3);
                        if (record.microphone != null || record.voiceProcessing != null || recorded) {
                            Function0 again = () -> {
                                error.setValue(null);
                                doing.setValue(BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (Function2) (coroutine, continuation) -> RewriteNoteKt.rewriteNote(context, models, record, flags, note, error, doing, (Continuation) continuation)));
                                return Unit.INSTANCE;
                            };
                            ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(c, -1840316812, true,
                                    new MessageContentLambda(record, recorded, status instanceof ErrorStatus ? (ErrorStatus) status : null, status instanceof ReadyStatus,
                                            models.getActiveModel(), theme, again, doing, note, error)), c, 384, 3);
                        }
                    }
                    return Unit.INSTANCE;
                }), composer, 0xc00000, 124);
    }

    /** The default SMS app's package and name, or null when there is none. */
    private static Pair smsApp(Context context) {
        String sms = Telephony.Sms.getDefaultSmsPackage(context);
        PackageManager packages = context.getPackageManager();
        try {
            return sms == null ? null : new Pair(sms, packages.getApplicationLabel(packages.getApplicationInfo(sms, 0)).toString());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The Add Computer page (ComposeLambda kind 9): a computer's link pasted, Add keeps it and shows its stats. */
    private static void addComputer(ScreenModel model, Function0 onBack, Composer composer) {
        MutableState page = model.page, added = model.added;
        MutableState link = remembered(composer, "");
        String text = (String) link.getValue();
        Computer computer = text.isEmpty() ? null : LinkParser.parse(Uri.parse(text));
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        ComposeWidgets.ScrollScreen("Add Computer", onBack, null, null, false, 0.0F, 0.0F,
                ComposableWrapper.composableLambda(composer, -1840316814, true, (Function3) (scope, inner, changed) -> {
                    Composer c = (Composer) inner;
                    new ComposeLambda(computer, theme, link, (byte) 9).invoke(scope, c, 0);
                    c.startReplaceGroup(computer == null ? -1840316815 : -1840316816);
                    if (computer != null) {
                        ChipGroup.Chip("Add " + computer.name, "plus", theme.accentColor, () -> {
                            ComputerRepository.shared.forContext(context).saveComputer(computer);
                            added.setValue(computer.name);
                            page.setValue(null);
                            return Unit.INSTANCE;
                        }, c, 0);
                    }
                    c.endReplaceGroup();
                    return Unit.INSTANCE;
                }), composer, 0xc00000, 124);
    }
}
