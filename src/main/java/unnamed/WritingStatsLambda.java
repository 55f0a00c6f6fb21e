package unnamed;

import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable body with two layouts chosen by variant. Variant 0, the dictation summary card with
 * per-app rows, is kept in DetachedWritingStatsLambda; any other value draws the daily bar chart
 * and its legend. The fields are shared between the two, so what each one holds depends on variant.
 */
public final class WritingStatsLambda implements Function3 {
    public final byte variant;
    public final Object primary;
    public final List items;
    public final Object secondary;
    public final int number;
    public final ThemeColors style;

    /**
     * Sets variant 1, the bar-chart layout. Here primary holds the chart data, items the writing
     * kinds to colour, and secondary a list whose element at index number sets the axis step.
     */
    public WritingStatsLambda(ArrayList arrayList, List list, ArrayList arrayList2, int i, ThemeColors styleInfo) {
        this.variant = 1;
        this.primary = arrayList;
        this.items = list;
        this.secondary = arrayList2;
        this.number = i;
        this.style = styleInfo;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 scopeKey = LayoutNode.CONSTRUCTOR;
        Modifier zeroUnit = EmptyModifier.INSTANCE;
        ThemeColors styleInfo = this.style;
        int i = this.number;
        Object obj4 = this.secondary;
        List list = this.items;
        Object obj5 = this.primary;
        switch (b) {
            default:
                ArrayList arrayList = (ArrayList) obj5;
                ArrayList arrayList2 = (ArrayList) obj4;
                ColumnScopes settingsScope2 = (ColumnScopes) obj;
                Composer composer2 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                settingsScope2.getClass();
                // As in variant 0, the chart is drawn only when shouldSkip returns true.
                if (composer2.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // One gradient is built per kind in items, in list order, so the series order
                    // in the chart follows items.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(ColorPalettes.buildGradient(StatsColors.colorFor((StatsSource) it3.next(), styleInfo)));
                    }
                    NumberFormat numberFormat2 = Formatters.INTEGER_FORMAT;
                    // The axis step comes from secondary's element at index number. An index
                    // outside secondary throws IndexOutOfBoundsException.
                    double niceStep = Formatters.niceStep(((Number) arrayList2.get(i)).doubleValue());
                    // Axis labels sit at hours 0, 6, 12 and 18. The pattern is the 12-hour field,
                    // a quoted literal and the locale's AM/PM marker, so 18 yields 6 and the PM
                    // marker.
                    Iterable asList = ArraysKt.asList(new Integer[]{0, 6, 12, 18});
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(asList, 10));
                    Iterator it4 = asList.iterator();
                    while (it4.hasNext()) {
                        int intValue6 = ((Number) it4.next()).intValue();
                        NumberFormat numberFormat3 = Formatters.INTEGER_FORMAT;
                        String format = LocalTime.of(intValue6, 0).format(DateTimeFormatter.ofPattern("h'\u2060\u200a\u2060'a"));
                        format.getClass();
                        arrayList4.add(new Choice(intValue6, format, true));
                    }
                    TypingStatsComposables.DailyBarChart(arrayList, arrayList3, niceStep, 140.0f, arrayList4, 0.72f, 2.0f, null, null, false, null, null, null, null, null, null, null, composer2, 1772544, 0, 130944);
                    // A legend is drawn only when more than one kind is plotted; a single kind
                    // gets none.
                    if (list.size() > 1) {
                        composer2.startReplaceableGroup(954701569);
                        MeasurePolicy box3 = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, composer2, 6);
                        int keyHash7 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap currentScope7 = composer2.getCurrentCompositionLocalMap();
                        Modifier rememberModifierChain7 = ComposedModifier.materialize(composer2, zeroUnit);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(scopeKey);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(LayoutNode.SET_MEASURE_POLICY, composer2, box3);
                        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer2, currentScope7);
                        Integer valueOf = Integer.valueOf(keyHash7);
                        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer2, valueOf);
                        Updater.checkNode(composer2);
                        Updater.set(LayoutNode.SET_MODIFIER, composer2, rememberModifierChain7);
                        composer2.startReplaceableGroup(200133157);
                        for (StatsSource kind : (List<StatsSource>) list) {
                            StatsUi.legendItem(0, StatsColors.colorFor(kind, styleInfo), composer2, StatsSource.labelOf(kind));
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceableGroup(954837070);
                        composer2.endReplaceGroup();
                    }
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
