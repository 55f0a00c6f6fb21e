package unnamed;

import static unnamed.UiUtils.remembered;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's detail pages (ComposerAction's kinds but 0): the page that the model's page names (a settings
 * category by its OptionItem name in lower case, "transcript:" and a transcript's id,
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
        } else {
            SettingsScreens.SettingsDetailScreen(key, (Function0) onBack, composer, 0);
        }
    }

    /**
     * A transcript's page (ScreenContent kind 9): its date, text, ways to share it, its word stats, its text
     * as first written, its microphone's details and Transcribe Again, and Delete Transcript, which asks
     * first; the page closes once the transcript is gone.
     */
    private static void transcript(String id, Function0 onBack, Composer composer) {
        MutableState asking = remembered(composer, false);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        ComposeWidgets.ScrollScreen("Transcript", onBack, null, null, false, 0.0F, 0.0F,
                ComposableWrapper.composableLambda(composer, -1840316809, true, (Function3) (scope, inner, changed) -> {
                    Composer c = (Composer) inner;
                    // Looked up here, so that the page shows the record anew once Use This Transcript has changed it.
                    MessageRecord found = null;
                    for (Object item : RecordingManager.recordings) {
                        if (((MessageRecord) item).id.equals(id)) found = (MessageRecord) item;
                    }
                    MessageRecord record = found;
                    c.startReplaceGroup(record != null ? -1840316810 : -1840316811);
                    if (record != null) {
                        new ScreenContent(record, theme, new KeyboardLabels(context), asking, (byte) 9).invoke(scope, c, 0);
                        if (Boolean.TRUE.equals(asking.getValue())) {
                            SettingsScreens.ConfirmDialog(new EntryData("iikb will delete this transcript and its sound.", "Delete",
                                    new DeleteTranscriptAction(record, asking, (byte) 1)), new StateInit(asking, (byte) 1), c, 0);
                        }
                    } else {
                        EffectsKt.SideEffect(onBack, c, 0);
                    }
                    c.endReplaceGroup();
                    return Unit.INSTANCE;
                }), composer, 0xc00000, 124);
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
