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
 * found nowhere: 0 the keyboard chat list, 2 the insets provider, and the default, the transcript
 * share menu. Kept apart, lines unchanged; not built.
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
            case 0:
                {
                    ListScrollState listState = (ListScrollState) first;
                    String query = (String) second;
                    vx source = (vx) third;
                    List items = (List) fourth;
                    Function1 onSelect = (Function1) fifth;
                    LayoutScope constraints = (LayoutScope) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    // When the low bits of changed are zero, bit 4 or bit 2 is set from
                    // xp.changed(constraints) before the skip test below.
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(constraints) ? 4 : 2;
                    }
                    // The body runs unless (dirty & 0x13) equals 18. Otherwise xp.skipToGroupEnd() is called
                    // and nothing is emitted.
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The list takes three quarters of constraints.getMaxWidth() minus 12, capped at
                        // 520. For example, 400 gives 291, and 800 gives 591, which is capped to
                        // 520.
                        float available = (constraints.getMaxWidth() - 12.0F) * 0.75F;
                        Dp availableDp = new Dp(available);
                        Dp maxDp = new Dp(520.0F);
                        Dp widthDp = availableDp.compareTo(maxDp) > 0 ? maxDp : availableDp;
                        Modifier modifier = tp.x(a21.d0(SizeModifiers.FILL_MAX_SIZE, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1, 983039),
                                new IconSource((byte) 1));
                        PaddingValues padding = pk.e(14.0F, 5);
                        // Uses | rather than ||, so every check runs on every pass. With ||, a
                        // detected change would skip the later checks.
                        boolean inputsChanged = xp.changed(query) | xp.changedInstance(source) | xp.changedInstance(items);
                        float width = widthDp.value;
                        boolean invalid = inputsChanged | xp.changed(width) | xp.changed(onSelect);
                        Object content = xp.rememberedValue();
                        // The content lambda is rebuilt when any input changed, or when the slot
                        // still holds the empty marker on first use.
                        if (invalid || content == empty) {
                            content = new Trimmed(query, items, source, width, onSelect);
                            xp.updateRememberedValue(content);
                        }
                        LazyDslKt.LazyColumn(modifier, listState, padding, true, null, null, null, false, null, (Function1) content, xp,
                                3456, 496);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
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
}
