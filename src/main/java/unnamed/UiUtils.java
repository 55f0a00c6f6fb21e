package unnamed;

import android.content.Context;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * The app's main screen parts: primaryScreen, the selected tab's page (ComposerAction kind 0), with the
 * pages it draws and the helpers that SecondaryScreens shares; and the keyboard's stop icon.
 */
public final class UiUtils {
    /** The "more" view's Stop Animation tile icon (ScreenContent kind 1): a white stop square. */
    public static final ComposableWrapper STOP_ICON = new ComposableWrapper(-1376526054, false, (Function2) (c, changed) -> {
        BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.size(EmptyModifier.INSTANCE, 16.0F), Color.White, RoundedShapes.rounded(3.0F)), (Composer) c, 0);
        return Unit.INSTANCE;
    });

    private UiUtils() {
    }

    /**
     * The selected tab's page: Home (the dashboard, whose tiles open the other tabs and whose categories
     * open their detail pages), Transcripts, Clipboard or Stats. Restarted through ComposerAction kind 0.
     */
    public static final void primaryScreen(ScreenModel model, ComposableWrapper content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1840316830);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MutableState page = model.page;
            IndexState indexState = model.indexState;
            Tab tab = (Tab) Tab.ENTRIES.get(indexState.current());
            if (tab == Tab.HOME) {
                composer.startReplaceGroup(-1840316802);
                StatsScreenKt.HelpPanel(option -> {
                    page.setValue(((OptionItem) option).name().toLowerCase(Locale.ROOT));
                    return Unit.INSTANCE;
                }, (section, statKind) -> {
                    if (statKind != null) model.statsMode.setValue(statKind);
                    indexState.select(Tab.valueOf(((ScreenSection) section).name()).ordinal());
                    return Unit.INSTANCE;
                }, composer, 0);
                composer.endReplaceGroup();
            } else if (tab == Tab.TRANSCRIPTS) {
                composer.startReplaceGroup(-1840316803);
                transcripts(model, composer);
                composer.endReplaceGroup();
            } else if (tab == Tab.CLIPBOARD) {
                composer.startReplaceGroup(-1840316804);
                ClipboardScreen.ClipboardPane(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1840316805);
                StatsUi.StatsScreen(model.statsMode, model.added, model.page, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposerAction(model, content, changed, (byte) 0));
        }
    }

    /** A section of a detail page (ComposeWidgets.Section) under an optional title, without a footer. */
    public static final void detailSection(String title, ComposableWrapper content, Composer composer, int changed, int defaults) {
        ComposeWidgets.Section(title, null, content, composer, changed & 14 | (changed & 112) << 3, defaults & 1 | 2);
    }

    /** A state kept by the composition, initial at first. */
    static MutableState remembered(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /**
     * The transcripts, newest first, those with the search field's text in theirs, as rows (ComposeLambda kind 13,
     * ChipGroup.item) whose tap opens the transcript's page; the first commit's empty states while there are none
     * (ScreenContent2 kind 16) or none is found (kind 17).
     */
    static void transcripts(ScreenModel model, Composer composer) {
        MutableState page = model.page;
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        List recordings = RecordingManager.recordings;
        MutableState search = remembered(composer, "");
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Object labels = composer.rememberedValue();
        if (labels == Composer.Companion.getEmpty()) {
            labels = new KeyboardLabels(context);
            composer.updateRememberedValue(labels);
        }
        // Read here, so that the tab shows the list anew once a row's menu has deleted a transcript.
        Object version = composer.rememberedValue();
        if (version == Composer.Companion.getEmpty()) {
            version = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(version);
        }
        MutableIntState changes = (MutableIntState) version;
        changes.getIntValue();
        EffectsKt.DisposableEffect(changes, (Function1) effect -> {
            DisposableHandle observation = RecordingManager.observe(new StateListener(changes, (byte) 2));
            return (DisposableEffectResult) observation::dispose;
        }, composer, 0);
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
        List found = new ArrayList();
        for (Object item : recordings) {
            if (((MessageRecord) item).text.toLowerCase(Locale.ROOT).contains(query)) found.add(item);
        }
        composer.startReplaceGroup(found.isEmpty() ? -1840316825 : -1840316824);
        if (found.isEmpty()) {
            new ScreenContent2((byte) 17).invoke(null, composer, 0);
        } else {
            ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(composer, -1840316806, true, new ComposeLambda(found, labels, page, (byte) 13)),
                    composer, 384, 3);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }

    /** A tab's page scrolling in a column, 16 dp inside its sides and top and 16 dp above the tab bar (UiComponents.FirstHandler). */
    static Modifier scrollingPage(Composer composer) {
        return Paddings.paddingEach(ScrollModifiers.verticalScroll(SizeModifiers.FILL_MAX_SIZE, ScrollModifiers.rememberScrollState(composer), true), 16.0F,
                16.0F, 16.0F, 16.0F + ((Dp) composer.consume(UiComponents.FirstHandler)).value);
    }

    /** Opens a column node with the given spacing; the caller closes it with endNode. */
    static void startColumn(Composer composer, Modifier modifier, float spacing) {
        PanelHost.column(composer, modifier, spacing);
    }
}
