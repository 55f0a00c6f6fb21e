package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Telephony;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.Result;

/**
 * The ComposeSectionRenderer kinds that nothing in the code constructs and whose bodies need classes
 * found nowhere: 2 the insets provider, 7 the stats page by ScreenMode, and
 * the default, the transcript share menu. Kept apart, lines unchanged; not built.
 */
public final class DetachedComposeSectionRenderer implements Function3 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte tag = this.tag;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 2:
                {
                    v71 owner = (v71) first;
                    MutableState firstState = (MutableState) second;
                    rw1 layoutInfo = (rw1) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    wv1 contentScope = (wv1) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(contentScope) ? 4 : 2;
                    }
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        PaddingValues padding = pk.e(contentScope.c(), 7);
                        float bottom = padding.bottom;
                        Object cached = xp.rememberedValue();
                        // Created once with offset 0 and never keyed on inputs, so it keeps its
                        // value across passes.
                        if (cached == empty) {
                            cached = SnapshotStateKt.mutableStateOf(new Dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                            xp.updateRememberedValue(cached);
                        }
                        MutableState heldOffset = (MutableState) cached;
                        WeakHashMap insetsCache = InsetsHolder.CACHE;
                        // The held offset follows the bottom padding only while this value is
                        // false. While it is true, the last stored offset is kept.
                        if (!(Boolean) InsetsHolder.current(xp).keyboard.visible.getValue()) {
                            heldOffset.setValue(new Dp(bottom));
                        }
                        ProvidedValue[] provided = new ProvidedValue[2];
                        // Provides two values: the live bottom padding and the possibly frozen
                        // held offset.
                        provided[0] = me.a.provides(new Dp(bottom));
                        ProvidableCompositionLocal offsetLocal = me.b;
                        Dp offset = (Dp) heldOffset.getValue();
                        float offsetValue = offset.value;
                        provided[1] = offsetLocal.provides(offset);
                        CompositionLocalKt.CompositionLocalProvider(provided, ComposableWrapper.composableLambda(xp, -193492790, true,
                                new InsetsContent(padding, owner, firstState, layoutInfo, secondState, thirdState)), xp,
                                48);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String packageName = (String) second;
                    DailyTotals totals = (DailyTotals) first;
                    ScreenMode mode = (ScreenMode) third;
                    List options = (List) fourth;
                    ComputerRepository repository = (ComputerRepository) fifth;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if (xp.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        Modifier modifier = Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(28.0F, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, xp, 6);
                        int keyHash = Long.hashCode(xp.getCompositeKeyHashCode());
                        CompositionLocalMap locals = xp.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(xp, modifier);
                        xp.startReusableNode();
                        if (xp.getInserting()) {
                            xp.createNode(nodeFactory);
                        } else {
                            xp.useNode();
                        }
                        Updater.set(LayoutNode.SET_MEASURE_POLICY, xp, measurePolicy);
                        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, xp, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, xp, keyHashValue);
                        Updater.checkNode(xp);
                        Updater.set(LayoutNode.SET_MODIFIER, xp, materialized);
                        // Per-package totals replace the overall totals only when a package is
                        // given and the repository holds totals for it. Otherwise the overall totals
                        // are kept.
                        if (packageName != null) {
                            DailyTotals packageTotals = (DailyTotals) ((Map) repository.icons.getValue()).get(packageName);
                            if (packageTotals != null) {
                                totals = packageTotals;
                            }
                        }
                        // Ordinals 0 to 3 map to the overview, typed stats, said stats and tap
                        // stats.
                        switch (mode.ordinal()) {
                            case 0:
                                xp.startReplaceGroup(1350509576);
                                ComposableFactory.n(totals, packageName, xp, 0);
                                xp.endReplaceGroup();
                                break;
                            case 1:
                                xp.startReplaceGroup(1350511876);
                                TypingStatsComposables.StatsSection(StatsSource.TYPED, totals, options, packageName, xp, 6);
                                xp.endReplaceGroup();
                                break;
                            case 2:
                                xp.startReplaceGroup(1350515139);
                                TypingStatsComposables.StatsSection(StatsSource.SAID, totals, options, packageName, xp, 6);
                                xp.endReplaceGroup();
                                break;
                            case 3:
                                xp.startReplaceGroup(1350518167);
                                TapStatsUi.p(0, xp);
                                xp.endReplaceGroup();
                                break;
                            default:
                                xp.startReplaceGroup(1350507835);
                                xp.endReplaceGroup();
                                Checks2.noWhenBranch();
                                return null;
                        }
                        xp.endNode();
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Context context = (Context) first;
                    MessageRecord stats = (MessageRecord) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    ThemeColors palette = (ThemeColors) fourth;
                    MutableState menuState = (MutableState) fifth;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if (xp.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        ComposableWrapper firstText = ComposableWrapper.composableLambda(xp, -1776461196, true, new CommandLambda(palette, (byte) 0));
                        // Both share actions are keyed on context and stats only. menuState is
                        // captured without being checked.
                        boolean firstInvalid = xp.changedInstance(context) | xp.changedInstance(stats);
                        Object firstClick = xp.rememberedValue();
                        if (firstInvalid || firstClick == empty) {
                            firstClick = new ShareLambda(context, stats, menuState, (byte) 0);
                            xp.updateRememberedValue(firstClick);
                        }
                        SwitchComposables.listItem(firstText, (Function0) firstClick, null, null, null, false, null, null, xp, 6, 508);
                        ComposableWrapper secondText = ComposableWrapper.composableLambda(xp, 131695773, true, new CommandLambda(palette, (byte) 1));
                        boolean secondInvalid = xp.changedInstance(context) | xp.changedInstance(stats);
                        Object secondClick = xp.rememberedValue();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new ShareLambda(context, stats, menuState, (byte) 1);
                            xp.updateRememberedValue(secondClick);
                        }
                        SwitchComposables.listItem(secondText, (Function0) secondClick, null, null, null, false, null, null, xp, 6, 508);
                        File recordingsDir = RecordingManager.recordingsDir;
                        String statsId = stats.id;
                        // The SMS and recording actions appear only when the file for this stats
                        // id exists. Otherwise an empty group is emitted.
                        if (RecordingManager.fileFor(statsId).exists()) {
                            xp.startReplaceGroup(-69238895);
                            Pair smsApp = null;
                            // Returns null when there is no default SMS app, and then no SMS
                            // action is shown.
                            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                            if (defaultSmsPackage != null) {
                                PackageManager packageManager = context.getPackageManager();
                                Object labelResult;
                                try {
                                    labelResult = packageManager.getApplicationLabel(
                                            packageManager.getApplicationInfo(defaultSmsPackage, 0)).toString();
                                } catch (Throwable error) {
                                    labelResult = ResultKt.createFailure(error);
                                }
                                String appLabel = (String) (labelResult instanceof Result.Failure ? null : labelResult);
                                if (appLabel != null) {
                                    smsApp = new Pair(defaultSmsPackage, appLabel);
                                }
                            }
                            // Both branches open and close a group, so the slot structure stays
                            // the same whether or not an SMS app is found.
                            if (smsApp == null) {
                                xp.startReplaceGroup(-69196736);
                                xp.endReplaceGroup();
                            } else {
                                xp.startReplaceGroup(-69196735);
                                String smsLabel = (String) smsApp.getSecond();
                                ComposableWrapper smsText = ComposableWrapper.composableLambda(xp, -128629202, true, new WordRow(smsLabel, palette, (byte) 1));
                                boolean smsInvalid = xp.changedInstance(coroutineScope) | xp.changedInstance(context) | xp.changedInstance(stats);
                                Object smsClick = xp.rememberedValue();
                                if (smsInvalid || smsClick == empty) {
                                    smsClick = new ResetLambda(coroutineScope, menuState, context, stats, (byte) 0);
                                    xp.updateRememberedValue(smsClick);
                                }
                                SwitchComposables.listItem(smsText, (Function0) smsClick, null, null, null, false, null, null, xp, 6, 508);
                                xp.endReplaceGroup();
                            }
                            ComposableWrapper recordingText = ComposableWrapper.composableLambda(xp, -212231, true, new CommandLambda(palette, (byte) 2));
                            boolean recordingInvalid = xp.changedInstance(coroutineScope) | xp.changedInstance(context) | xp.changedInstance(stats);
                            Object recordingClick = xp.rememberedValue();
                            if (recordingInvalid || recordingClick == empty) {
                                recordingClick = new ResetLambda(coroutineScope, menuState, context, stats, (byte) 1);
                                xp.updateRememberedValue(recordingClick);
                            }
                            SwitchComposables.listItem(recordingText, (Function0) recordingClick, null, null, null, false, null, null, xp, 6, 508);
                            xp.endReplaceGroup();
                        } else {
                            xp.startReplaceGroup(-68672866);
                            xp.endReplaceGroup();
                        }
                        ComposableWrapper lastText = ComposableWrapper.composableLambda(xp, -756341764, true, new CommandLambda(palette, (byte) 3));
                        // Only stats is checked here, so a new menuState alone does not rebuild
                        // the action.
                        boolean lastInvalid = xp.changedInstance(stats);
                        Object lastClick = xp.rememberedValue();
                        if (lastInvalid || lastClick == empty) {
                            lastClick = new ToggleLambda(stats, menuState, (byte) 1);
                            xp.updateRememberedValue(lastClick);
                        }
                        SwitchComposables.listItem(lastText, (Function0) lastClick, null, null, null, false, null, null, xp, 6, 508);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public DetachedComposeSectionRenderer(Object first, Object second, Object third, Object fourth, Object fifth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DetachedComposeSectionRenderer(String packageName, DailyTotals totals, ScreenMode mode, List options,
            ComputerRepository repository) {
        tag = 7;
        this.second = packageName;
        this.first = totals;
        this.third = mode;
        this.fourth = options;
        this.fifth = repository;
    }
}
