package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The main screen's page host (kind 2), the scaffold's content: a detail page while page names
 * one (a settings category by its OptionItem name in lower case, "privacy", "about", "transcript:" and a transcript's id, or
 * "computer" to add one), else the
 * selected tab's screen: Home (the dashboard, whose tiles open the other tabs and whose categories
 * open their detail pages), Transcripts, Clipboard or Stats. The pages below get the bottom padding
 * (UiComponents.FirstHandler) and the selected tab (UiComponents.ThirdHandler, a key of their loads).
 */
public final class PanelContent implements Function3 {
    public final Function0 backdrop;
    public final MutableState page;
    public final IndexState indexState;
    /** The Stats tab's mode (ScreenMode), which the home screen's taps tile sets too. */
    public final MutableState showSaid;
    /** The name of the computer whose stats the Stats tab shows; null for this phone's. */
    public final MutableState added;
    public final byte kind;

    public PanelContent(Function0 backdrop, MutableState page, IndexState indexState, MutableState showSaid, MutableState added, byte kind) {
        this.backdrop = backdrop;
        this.page = page;
        this.indexState = indexState;
        this.showSaid = showSaid;
        this.added = added;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        if (kind != 2) throw new IllegalStateException("PanelContent kind " + kind);
        PaddingValues padding = (PaddingValues) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            int index = indexState.current();
            String key = (String) page.getValue();
            Tab tab = (Tab) Tab.ENTRIES.get(index);
            ProvidedValue[] values = new ProvidedValue[2];
            values[0] = UiComponents.FirstHandler.provides(new Dp(padding.bottom));
            values[1] = UiComponents.ThirdHandler.provides(Integer.valueOf(index));
            composer.startProviders(values);
            if (key != null && StateInit.tabOf(key) == Tab.HOME && !key.equals("home")) {
                composer.startReplaceGroup(-1840316801);
                detail(key, composer);
                composer.endReplaceGroup();
            } else if (tab == Tab.HOME) {
                composer.startReplaceGroup(-1840316802);
                StatsScreenKt.HelpPanel(option -> {
                    page.setValue(((OptionItem) option).name().toLowerCase(Locale.ROOT));
                    return Unit.INSTANCE;
                }, (section, statKind) -> {
                    if (statKind != null) showSaid.setValue(statKind);
                    indexState.select(Tab.valueOf(((ScreenSection) section).name()).ordinal());
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else if (tab == Tab.TRANSCRIPTS) {
                composer.startReplaceGroup(-1840316803);
                transcripts(composer);
                composer.endReplaceGroup();
            } else if (tab == Tab.CLIPBOARD) {
                composer.startReplaceGroup(-1840316804);
                ClipboardScreen.ClipboardPane(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1840316805);
                StatsUi.StatsScreen(showSaid, added, page, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endProviders();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A detail page; its back action closes it. */
    private void detail(String key, Composer composer) {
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
            addComputer((Function0) onBack, composer);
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
    private void transcript(String id, Function0 onBack, Composer composer) {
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

    /** A state kept by the composition, initial at first. */
    private static MutableState remembered(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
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

    /**
     * The transcripts, newest first, each with its day and time, those with the search field's text in
     * theirs; the first commit's empty states while there are none (ScreenContent2 kind 16) or none is
     * found (kind 17).
     */
    private void transcripts(Composer composer) {
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        List recordings = RecordingManager.recordings;
        MutableState search = remembered(composer, "");
        if (recordings.isEmpty()) {
            new ScreenContent2((byte) 16).invoke(null, composer, 0);
            return;
        }
        String query = StringsKt.trim((String) search.getValue()).toString().toLowerCase(Locale.ROOT);
        startColumn(composer, scrollingPage(composer), 12.0F);
        // The search field, its "Search" placeholder ComposeLambda2 kind 3's.
        BasicTextFields.textField((String) search.getValue(), (Function1) value -> {
            search.setValue(value);
            return Unit.INSTANCE;
        }, Paddings.paddingSymmetric(ComposeWidgets.CardModifier(composer, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F)), 16.0F, 12.0F), false,
                new TextStyle(theme.textPrimary, TextSizes.BODY, null, null, 0L, null, 0, 0L, null, null, 16777212), null, null, false, 0, 0, null, null,
                new SolidBrush(theme.borderColor), ComposableWrapper.composableLambda(composer, -1840316823, true, new ComposeLambda2(search.getValue(), theme, (byte) 3)),
                composer, 0, 196608, 16344);
        boolean found = false;
        for (Object item : recordings) {
            MessageRecord record = (MessageRecord) item;
            if (!record.text.toLowerCase(Locale.ROOT).contains(query)) continue;
            found = true;
            composer.startMovableGroup(-1840316806, record.id);
            LocalDateTime time = Instant.ofEpochMilli((long) (record.epochSeconds * 1000.0)).atZone(ZoneId.systemDefault()).toLocalDateTime();
            TextComposables.Text(time.format(ClipboardScreen.dateTimeFormatter), null, theme.mutedColor, TextSizes.CAPTION,
                    null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 0, 0, 260082);
            // A tap opens its page.
            Modifier open = ModifierOps.clickable(EmptyModifier.INSTANCE, true, null, () -> {
                page.setValue("transcript:" + record.id);
                return Unit.INSTANCE;
            }, 6);
            TextComposables.Text(record.text, open, theme.textPrimary, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    false, composer, 0, 0, 262128);
            composer.endMovableGroup();
        }
        composer.startReplaceGroup(found ? -1840316824 : -1840316825);
        if (!found) new ScreenContent2((byte) 17).invoke(null, composer, 0);
        composer.endReplaceGroup();
        composer.endNode();
    }

    /** The Add Computer page (ComposeLambda kind 9): a computer's link pasted, Add keeps it and shows its stats. */
    private void addComputer(Function0 onBack, Composer composer) {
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

    private static Modifier scrollingPage(Composer composer) {
        return Paddings.paddingAll(ScrollModifiers.verticalScroll(SizeModifiers.FILL_MAX_SIZE, ScrollModifiers.rememberScrollState(composer), true), 16.0F);
    }

    /** Opens a column node with the given spacing; the caller closes it with endNode. */
    private static void startColumn(Composer composer, Modifier modifier, float spacing) {
        PanelHost.column(composer, modifier, spacing);
    }
}
