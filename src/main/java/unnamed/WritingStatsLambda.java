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
 * Composable body with two layouts chosen by variant. Variant 0 draws the dictation summary card
 * with per-app rows; any other value draws the daily bar chart and its legend. The fields are
 * shared between the two, so what each one holds depends on variant.
 */
public final class WritingStatsLambda implements Function3 {
    public final byte variant;
    public final Object primary;
    public final List items;
    public final Object secondary;
    public final int number;
    public final ThemeColors style;

    /**
     * Sets variant 0, the summary card. Here primary and secondary are the dictated and typed
     * stats, and number is the denominator of the share caption.
     */
    public WritingStatsLambda(List list, ThemeColors styleInfo, TypingStats2 typingStats2, TypingStats2 typingStats22, int i) {
        this.variant = 0;
        this.items = list;
        this.style = styleInfo;
        this.primary = typingStats2;
        this.secondary = typingStats22;
        this.number = i;
    }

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
            case 0:
                Function2 setterKey = LayoutNode.SET_MODIFIER;
                Function2 intSetterKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
                Function2 setterKey2 = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                Function2 setterKey3 = LayoutNode.SET_MEASURE_POLICY;
                TypingStats2 typingStats2 = (TypingStats2) obj5;
                TypingStats2 typingStats22 = (TypingStats2) obj4;
                ColumnScopes settingsScope = (ColumnScopes) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                HorizontalAlignment biasAlignment = Layouts.COLUMN_START;
                settingsScope.getClass();
                // Content is emitted only when shouldSkip returns true. Otherwise the replaceable
                // group is skipped and nothing is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Every node below follows the same order: startGroup, then create the node
                    // when inserting or skip the current group otherwise, then set layout, scope,
                    // key and modifier. Each such startReusableNode must be closed by an endNode()
                    // after the node's children.
                    MeasurePolicy row = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifierChain = ComposedModifier.materialize(composer, zeroUnit);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(scopeKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setterKey3, composer, row);
                    Updater.set(setterKey2, composer, currentScope);
                    Updater.applyKeyHash(keyHash, composer, intSetterKey, composer);
                    Updater.set(setterKey, composer, rememberModifierChain);
                    // This box holds the headline count and its label. It is closed by the
                    // endNode() right after the two labels.
                    MeasurePolicy box = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_BOTTOM, composer, 6);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentScope2 = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifierChain2 = ComposedModifier.materialize(composer, zeroUnit);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(scopeKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setterKey3, composer, box);
                    Updater.set(setterKey2, composer, currentScope2);
                    Updater.applyKeyHash(keyHash2, composer, intSetterKey, composer);
                    Updater.set(setterKey, composer, rememberModifierChain2);
                    NumberFormat numberFormat = Formatters.INTEGER_FORMAT;
                    Pair[] colorStopArr = new Pair[2];
                    // The dictated word count from primary drives the headline, the SAID segment
                    // of the bar and the share caption.
                    int i2 = typingStats2.words;
                    String formatInt = Formatters.formatInt(i2);
                    long j = styleInfo.textPrimary;
                    TextComposables.Text(formatInt, EmptyModifier.INSTANCE, j, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, StatsUi.textStyle(40.0f), false, composer, 0, 3072, 188408);
                    TextComposables.Text("words dictated", EmptyModifier.INSTANCE, styleInfo.textSecondary, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 262096);
                    composer.endNode();
                    // Segments stack SAID first, then TYPED; the TYPED segment comes from
                    // secondary's word count.
                    colorStopArr[0] = new Pair(new Color(StatsColors.colorFor(StatsSource.SAID, styleInfo)), Double.valueOf(i2));
                    colorStopArr[1] = new Pair(new Color(StatsColors.colorFor(StatsSource.TYPED, styleInfo)), Double.valueOf(typingStats22.words));
                    StatsUi.stackedBar(ArraysKt.asList(colorStopArr), 0.0f, null, composer, 0, 6);
                    // The share is computed in double, e.g. 250 dictated words with number 1000
                    // gives formatPercent(0.25).
                    StatsUi.caption(0, 0, 2, composer, Formatters.formatPercent(i == 0 ? 0.0d : (double) i2 / i).concat(" of everything you\u2019ve written"));
                    // Closes the outer row opened before the headline box.
                    composer.endNode();
                    StatsUi.statGrid(3, ArraysKt.asList(new Function2[]{ComposableWrapper.composableLambda(composer, 475790076, true, new ContentLambda4(typingStats2, styleInfo, typingStats22, (byte) 14)), ComposableWrapper.composableLambda(composer, 60463259, true, new PrimaryStatsLambda(typingStats2, (byte) 1)), ComposableWrapper.composableLambda(composer, -354863558, true, new PrimaryStatsLambda(typingStats2, (byte) 2))}), composer, 54, 0);
                    // The per-app section and its legend appear only when items is non-empty. The
                    // else branch still opens its own keyed group, so both paths leave the same
                    // group nesting.
                    if (!list.isEmpty()) {
                        composer.startReplaceableGroup(1815192404);
                        StatsUi.spacer(0, composer);
                        TextComposables.Text("By app", null, styleInfo.textSecondary, TextUnits.sp(13), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 262098);
                        // Each entry is (app name, (dictated, typed)). The first entry's total is
                        // the reference every row's bar is drawn against, e.g. 300 dictated plus
                        // 100 typed gives 400.
                        int intValue2 = ((Number) ((Pair) ((Pair) CollectionsKt.first(list)).getSecond()).getFirst()).intValue() + ((Number) ((Pair) ((Pair) CollectionsKt.first(list)).getSecond()).getSecond()).intValue();
                        // Clamped to 1 so that an all-zero first entry still hands
                        // BarSegmentLambda a positive reference.
                        if (intValue2 < 1) {
                            intValue2 = 1;
                        }
                        MeasurePolicy row2 = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                        int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentScope3 = composer.getCurrentCompositionLocalMap();
                        Modifier rememberModifierChain3 = ComposedModifier.materialize(composer, zeroUnit);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(scopeKey);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setterKey3, composer, row2);
                        Updater.set(setterKey2, composer, currentScope3);
                        Updater.applyKeyHash(keyHash3, composer, intSetterKey, composer);
                        Updater.set(setterKey, composer, rememberModifierChain3);
                        // A replaceable group wraps the loop and is closed by endReplaceGroup()
                        // after it. Each iteration nests a row and an inner box, both closed with
                        // endNode().
                        composer.startReplaceableGroup(-1331956652);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Pair colorStop = (Pair) it.next();
                            String str = (String) colorStop.getFirst();
                            int intValue3 = ((Number) ((Pair) colorStop.getSecond()).getFirst()).intValue();
                            int intValue4 = ((Number) ((Pair) colorStop.getSecond()).getSecond()).intValue();
                            MeasurePolicy row3 = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                            int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentScope4 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberModifierChain4 = ComposedModifier.materialize(composer, zeroUnit);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setterKey3, composer, row3);
                            Updater.set(setterKey2, composer, currentScope4);
                            Updater.applyKeyHash(keyHash4, composer, intSetterKey, composer);
                            Updater.set(setterKey, composer, rememberModifierChain4);
                            MeasurePolicy box2 = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_BOTTOM, composer, 0);
                            int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentScope5 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberModifierChain5 = ComposedModifier.materialize(composer, zeroUnit);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setterKey3, composer, box2);
                            Updater.set(setterKey2, composer, currentScope5);
                            Updater.applyKeyHash(keyHash5, composer, intSetterKey, composer);
                            Updater.set(setterKey, composer, rememberModifierChain5);
                            TextComposables.Text(str, new LayoutWeight(1.0f, true), styleInfo.textPrimary, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 199680, 3072, 253904);
                            // The label shows the combined count, e.g. 40 dictated and 60 typed
                            // give the formatted 100 followed by " words".
                            TextComposables.Text(Formatters.formatInt(intValue3 + intValue4).concat(" words"), null, styleInfo.textSecondary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 3072, 0, 262130);
                            composer.endNode();
                            // The bar fills the row width and receives both counts plus the shared
                            // reference total.
                            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(zeroUnit, 1.0f), null, ComposableWrapper.composableLambda(composer, -1584728646, true, new BarSegmentLambda(styleInfo, intValue3, intValue4, intValue2)), composer, 3078, 6);
                            composer.endNode();
                        }
                        // Closes the loop's replaceable group, then the per-app row.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The legend is shown only when some app has dictated words.
                        boolean hasSaid = false;
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                if (((Number) ((Pair) ((Pair) it2.next()).getSecond()).getFirst()).intValue() > 0) {
                                    hasSaid = true;
                                    break;
                                }
                            }
                        }
                        if (hasSaid) {
                            composer.startReplaceableGroup(1816491366);
                            MeasurePolicy box4 = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 6);
                            int keyHash6 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentScope6 = composer.getCurrentCompositionLocalMap();
                            Modifier rememberModifierChain6 = ComposedModifier.materialize(composer, zeroUnit);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setterKey3, composer, box4);
                            Updater.set(setterKey2, composer, currentScope6);
                            Updater.applyKeyHash(keyHash6, composer, intSetterKey, composer);
                            Updater.set(setterKey, composer, rememberModifierChain6);
                            composer.startReplaceableGroup(244958920);
                            // The legend lists every StatsSource, not only the kinds that occur in
                            // items.
                            for (StatsSource writingKind : (Iterable<StatsSource>) StatsSource.entries) {
                                StatsUi.legendItem(0, StatsColors.colorFor(writingKind, styleInfo), composer, StatsSource.labelOf(writingKind));
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1816675878);
                            composer.endReplaceGroup();
                        }
                        // Closes the per-app replaceable group opened when items was non-empty.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1816685798);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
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
