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
 * found nowhere: 2 the insets provider and 7 the stats page by ScreenMode.
 * Kept apart, lines unchanged; not built.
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
                throw new IllegalStateException("unknown section tag " + tag);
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
