package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Telephony;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The transcript screen's section rows: Chip, a clickable label in the given colour with an
 * optional trailing symbol, and Title, the Copy row that puts a text on the clipboard; its
 * sections (ScreenContent kind 9): the share section and the microphone section; and item, a
 * transcript's row in the Transcripts tab.
 */
public final class ChipGroup {
    private ChipGroup() {
    }

    public static void Chip(String label, String icon, long color, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1093217461);
        Modifier base = EmptyModifier.INSTANCE;
        Modifier rowModifier = ComposeWidgets.PaddingModifier(ModifierOps.clickable(base, true, null, onClick, 14));
        RowPolicy policy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_CENTER, composer, 48);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        Updater.checkNode(composer);
        Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
        TextComposables.Text(label, new LayoutWeight(1.0F, true), color, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer,
                0xc00, 0, 262128);
        composer.startReplaceGroup(icon != null ? 1351334628 : 1351405742);
        if (icon != null) {
            IconView.draw(SymbolIcons.getImageVector(icon, false), null, SizeModifiers.size(base, 17.0F), color, composer, 432, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The Copy row: text goes to the clipboard as a transcript (ActionTask kind 28). */
    public static void Title(String text, Composer composer, int changed) {
        composer.startReplaceGroup(-1093195790);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        long color = ThemeLocal.currentTheme(composer).textPrimary;
        boolean invalid = composer.changed(context) | composer.changed(text);
        Object action = composer.rememberedValue();
        if (invalid || action == Composer.Companion.getEmpty()) {
            action = new ActionTask(context, text, (byte) 28);
            composer.updateRememberedValue(action);
        }
        Chip("Copy", "doc.on.doc", color, (Function0) action, composer, 0);
        composer.endReplaceGroup();
    }

    /** When the transcript was recorded, in this phone's time zone. */
    public static LocalDateTime dateOf(MessageRecord record) {
        return Instant.ofEpochMilli((long) (record.epochSeconds * 1000.0)).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    /**
     * A transcript's share section (ShareButtonsContent): Copy and Share Text, and when it was recorded,
     * Send in the default SMS app and Share Recording.
     */
    public static void tagsSection(MessageRecord record, Composer c, int changed) {
        c.startReplaceGroup(-1093195791);
        ThemeColors theme = ThemeLocal.currentTheme(c);
        Context context = (Context) c.consume(CompositionLocals.LocalContext);
        boolean recorded = RecordingManager.fileFor(record.id).exists();
        Pair smsApp = recorded ? smsApp(context) : null;
        Function1 shareRecording = sms -> {
            ShareUtils.shareRecording(context, RecordingManager.fileFor(record.id), (Boolean) sms ? (String) smsApp.getFirst() : null);
            return Unit.INSTANCE;
        };
        ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(c, -1840316810, true,
                new ShareButtonsContent(record, theme, context, recorded, smsApp, shareRecording, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()))), c, 384, 3);
        c.endReplaceGroup();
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
     * A recorded transcript's microphone section (MessageContentLambda): its microphone's details,
     * Transcribe Again (RewriteNote.kt) and Use This Transcript.
     */
    public static void statsSection(MessageRecord record, Composer c, int changed) {
        c.startReplaceGroup(-1093195792);
        MutableState doing = UiUtils.remembered(c, null), note = UiUtils.remembered(c, null), error = UiUtils.remembered(c, null);
        // Read here, in the page's scope, so that the page shows the record anew once Use This Transcript has cleared the note.
        note.getValue();
        ThemeColors theme = ThemeLocal.currentTheme(c);
        Context context = (Context) c.consume(CompositionLocals.LocalContext);
        FeatureFlags flags = (FeatureFlags) c.consume(FeatureFlagsLocal.LOCAL);
        ModelManager models = ModelManager.Companion.of(context);
        ModelStatus status = models.getStatus();
        boolean recorded = RecordingManager.fileFor(record.id).exists();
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
        c.endReplaceGroup();
    }

    /**
     * A transcript's row in the Transcripts tab's list (ComposeLambda kind 13): when it was recorded and, when
     * it was written for an app, that app's name (labels), over its text. A tap calls onClick; a long press
     * opens its menu (ComposeSectionRenderer's default kind), whose shares run in the row's scope. It restarts through
     * ContentLambda4 kind 25.
     */
    public static void item(MessageRecord record, KeyboardLabels labels, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1093195793);
        ThemeColors theme = ThemeLocal.currentTheme(composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        MutableState menu = UiUtils.remembered(composer, false);
        Object shareScope = composer.rememberedValue();
        if (shareScope == Composer.Companion.getEmpty()) {
            shareScope = CoroutineScopeKt.MainScope();
            composer.updateRememberedValue(shareScope);
        }
        Modifier row = ComposeWidgets.PaddingModifier(ModifierOps.combinedClickable(EmptyModifier.INSTANCE, () -> {
            menu.setValue(true);
            return Unit.INSTANCE;
        }, onClick));
        UiUtils.startColumn(composer, row, 2.0F);
        String when = dateOf(record).format(ClipboardScreen.dateTimeFormatter);
        TextComposables.Text(record.hint != null ? when + " \u00b7 " + labels.labelFor(record.hint) : when, null, theme.mutedColor, TextSizes.CAPTION,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 0, 0, 260082);
        TextComposables.Text(record.text, null, theme.textPrimary, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                false, composer, 0, 0, 262130);
        SwitchComposables.SwitchContent((Boolean) menu.getValue(), () -> {
            menu.setValue(false);
            return Unit.INSTANCE;
        }, null, null, null, null, theme.backgroundColor, 0.0F, ComposableWrapper.composableLambda(composer, -1840316826, true,
                new ComposeSectionRenderer(context, record, shareScope, theme, menu, (byte) 8)), composer, 0, 1916);
        composer.endNode();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda4(record, labels, onClick, changed, (byte) 25));
        }
    }
}
