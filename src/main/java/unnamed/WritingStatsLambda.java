/*
 * Composes one of two statistics sections into a column scope, picked by variant and fixed by the
 * constructor used. Variant 0 shows dictated words as a headline, a dictated-versus-typed bar, a
 * share caption and a three-cell stat grid. When app rows exist it adds a per-app list of totals
 * and bars plus a legend. Variant 1 shows a daily bar chart with one gradient per writing kind, a
 * step chosen from a list and labels at hours 0, 6, 12 and 18, plus a legend when there is more
 * than one kind. Each node opened with startReusableNode is closed with endNode, and each
 * conditional branch opens a group with its own key, so the calls must stay balanced.
 */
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

public final class WritingStatsLambda implements Function3 {
    public final byte variant;
    /**
     * Variant 0: the TypingStats2 for dictated words; variant 1: the chart data list passed to
     * DailyBarChart.
     */
    public final Object primary;
    /**
     * Variant 0: app rows, each a Pair of app name and a Pair of dictated and typed word counts;
     * variant 1: the StatsSource kinds to chart.
     */
    public final List items;
    /**
     * Variant 0: the TypingStats2 for typed words; variant 1: the list of candidate step values.
     */
    public final Object secondary;
    /**
     * Variant 0: the total word count that divides the dictated share; variant 1: the index into
     * the step list.
     */
    public final int number;
    /**
     * Theme colors for every text, bar, gradient and legend color in both variants.
     */
    public final ThemeColors style;

    public WritingStatsLambda(List appRows, ThemeColors styleInfo, TypingStats2 dictated, TypingStats2 typed, int totalWords) {
        this.variant = 0;
        this.items = appRows;
        this.style = styleInfo;
        this.primary = dictated;
        this.secondary = typed;
        this.number = totalWords;
    }

    public WritingStatsLambda(ArrayList chartData, List kinds, ArrayList steps, int stepIndex, ThemeColors styleInfo) {
        this.variant = 1;
        this.primary = chartData;
        this.items = kinds;
        this.secondary = steps;
        this.number = stepIndex;
        this.style = styleInfo;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // scopeKey is the node factory passed to createNode, and zeroUnit is the empty modifier
        // from which each node's modifier chain is materialized.
        Function0 scopeKey = LayoutNode.CONSTRUCTOR;
        Modifier zeroUnit = EmptyModifier.INSTANCE;
        ThemeColors styleInfo = this.style;
        int number = this.number;
        Object secondary = this.secondary;
        List items = this.items;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                Function2 setModifier = LayoutNode.SET_MODIFIER;
                Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
                Function2 setLocalMap = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
                TypingStats2 dictated = (TypingStats2) primary;
                TypingStats2 typed = (TypingStats2) secondary;
                ColumnScopes settingsScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                HorizontalAlignment biasAlignment = Layouts.COLUMN_START;
                settingsScope.getClass();
                // When shouldExecute returns false nothing is emitted, and skipToGroupEnd at the
                // end of the branch keeps the previous output.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Every node below follows the same order: startGroup, then create the node
                    // when inserting or skip the current group otherwise, then set layout, scope,
                    // key and modifier. Each such startReusableNode must be closed by an endNode()
                    // after the node's children.
                    MeasurePolicy row = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                    // Each node's composite key hash is folded from long to int with Long.hashCode
                    // before applyKeyHash writes it.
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
                    Updater.set(setMeasurePolicy, composer, row);
                    Updater.set(setLocalMap, composer, currentScope);
                    Updater.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, rememberModifierChain);
                    // This box holds the headline count and its label. It is closed by the
                    // endNode() right after the two labels.
                    MeasurePolicy headlinePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_BOTTOM, composer, 6);
                    int headlineKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headlineLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headlineModifier = ComposedModifier.materialize(composer, zeroUnit);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(scopeKey);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, headlinePolicy);
                    Updater.set(setLocalMap, composer, headlineLocals);
                    Updater.applyKeyHash(headlineKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, headlineModifier);
                    NumberFormat numberFormat = Formatters.INTEGER_FORMAT;
                    Pair[] segments = new Pair[2];
                    int dictatedWords = dictated.words;
                    // The count is formatted once and drawn with StatsUi.textStyle(40.0f) in
                    // textPrimary, followed by a fixed label in textSecondary.
                    String wordsText = Formatters.formatInt(dictatedWords);
                    long textColor = styleInfo.textPrimary;
                    TextComposables.Text(wordsText, EmptyModifier.INSTANCE, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, StatsUi.textStyle(40.0f), false, composer, 0, 3072, 188408);
                    TextComposables.Text("words dictated", EmptyModifier.INSTANCE, styleInfo.textSecondary, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 262096);
                    // Closes the headline row, so the bar and caption below become children of the
                    // outer column.
                    composer.endNode();
                    // Dictated comes first, then typed; each segment pairs its StatsSource color
                    // with its word count as a Double.
                    segments[0] = new Pair(new Color(StatsColors.colorFor(StatsSource.SAID, styleInfo)), Double.valueOf(dictatedWords));
                    segments[1] = new Pair(new Color(StatsColors.colorFor(StatsSource.TYPED, styleInfo)), Double.valueOf(typed.words));
                    StatsUi.stackedBar(ArraysKt.asList(segments), 0.0f, null, composer, 0, 6);
                    // The share is dictated words over number, and number 0 gives 0.0 instead of
                    // dividing: 250 dictated out of 1000 total passes 0.25 to formatPercent.
                    StatsUi.caption(0, 0, 2, composer, Formatters.formatPercent(number == 0 ? 0.0d : (double) dictatedWords / number).concat(" of everything you\u2019ve written"));
                    // Closes the outer column, so the stat grid and the per-app section are
                    // emitted after it as its siblings, not inside it.
                    composer.endNode();
                    // Each grid cell is a composable lambda with its own fixed key: one
                    // ContentLambda4 given both stats, and two PrimaryStatsLambda variants given
                    // only the dictated stats.
                    StatsUi.statGrid(3, ArraysKt.asList(new Function2[]{ComposableWrapper.composableLambda(composer, 475790076, true, new ContentLambda4(dictated, styleInfo, typed, (byte) 14)), ComposableWrapper.composableLambda(composer, 60463259, true, new PrimaryStatsLambda(dictated, (byte) 1)), ComposableWrapper.composableLambda(composer, -354863558, true, new PrimaryStatsLambda(dictated, (byte) 2))}), composer, 54, 0);
                    // The non-empty and empty branches open groups with different keys so the
                    // composer can tell the two layouts apart across recompositions; the empty
                    // branch emits an empty group.
                    if (!items.isEmpty()) {
                        composer.startReplaceableGroup(1815192404);
                        StatsUi.spacer(0, composer);
                        TextComposables.Text("By app", null, styleInfo.textSecondary, TextUnits.sp(13), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199686, 0, 262098);
                        // The first row's dictated plus typed total, floored at 1, is passed to
                        // every BarSegmentLambda below: a first row of 120 and 30 gives 150, and a
                        // first row of 0 and 0 gives 1.
                        int referenceTotal = ((Number) ((Pair) ((Pair) CollectionsKt.first(items)).getSecond()).getFirst()).intValue() + ((Number) ((Pair) ((Pair) CollectionsKt.first(items)).getSecond()).getSecond()).intValue();
                        if (referenceTotal < 1) {
                            referenceTotal = 1;
                        }
                        // This column, spaced 14.0f, holds one entry per app row and is closed
                        // after the loop's group.
                        MeasurePolicy appsPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                        int appsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap appsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier appsModifier = ComposedModifier.materialize(composer, zeroUnit);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(scopeKey);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, appsPolicy);
                        Updater.set(setLocalMap, composer, appsLocals);
                        Updater.applyKeyHash(appsKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, appsModifier);
                        // A replaceable group wraps the loop and is closed by endReplaceGroup()
                        // after it. Each iteration nests a row and an inner box, both closed with
                        // endNode().
                        composer.startReplaceableGroup(-1331956652);
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            Pair colorStop = (Pair) it.next();
                            String appName = (String) colorStop.getFirst();
                            // The second half of each row is a Pair of dictated count then typed
                            // count.
                            int dictatedCount = ((Number) ((Pair) colorStop.getSecond()).getFirst()).intValue();
                            int typedCount = ((Number) ((Pair) colorStop.getSecond()).getSecond()).intValue();
                            // Each entry is a column spaced 6.0f that holds a label row and a bar.
                            MeasurePolicy entryPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 2)), biasAlignment, composer, 6);
                            int entryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap entryLocals = composer.getCurrentCompositionLocalMap();
                            Modifier entryModifier = ComposedModifier.materialize(composer, zeroUnit);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, entryPolicy);
                            Updater.set(setLocalMap, composer, entryLocals);
                            Updater.applyKeyHash(entryKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, entryModifier);
                            MeasurePolicy labelPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_BOTTOM, composer, 0);
                            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                            Modifier labelModifier = ComposedModifier.materialize(composer, zeroUnit);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, labelPolicy);
                            Updater.set(setLocalMap, composer, labelLocals);
                            Updater.applyKeyHash(labelKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, labelModifier);
                            // LayoutWeight(1.0f, true) lets the name take the row's remaining
                            // width, leaving the word count at the row's end.
                            TextComposables.Text(appName, new LayoutWeight(1.0f, true), styleInfo.textPrimary, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 199680, 3072, 253904);
                            // The shown total is the sum of both counts: 120 dictated and 30 typed
                            // read as formatInt(150) followed by " words".
                            TextComposables.Text(Formatters.formatInt(dictatedCount + typedCount).concat(" words"), null, styleInfo.textSecondary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 3072, 0, 262130);
                            composer.endNode();
                            // A full-width BoxWithConstraints gives BarSegmentLambda the entry's
                            // two counts and referenceTotal.
                            BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.fillMaxWidth(zeroUnit, 1.0f), null, ComposableWrapper.composableLambda(composer, -1584728646, true, new BarSegmentLambda(styleInfo, dictatedCount, typedCount, referenceTotal)), composer, 3078, 6);
                            // Closes the entry column opened at the top of this iteration.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the per-app column.
                        composer.endNode();
                        // The legend is shown only when some app has dictated words.
                        boolean hasSaid = false;
                        if (!items.isEmpty()) {
                            Iterator entryIt = items.iterator();
                            while (entryIt.hasNext()) {
                                // The scan stops at the first row whose dictated count is
                                // positive.
                                if (((Number) ((Pair) ((Pair) entryIt.next()).getSecond()).getFirst()).intValue() > 0) {
                                    hasSaid = true;
                                    break;
                                }
                            }
                        }
                        if (hasSaid) {
                            // The legend row uses 14.0f spacing and its own group key.
                            composer.startReplaceableGroup(1816491366);
                            MeasurePolicy legendPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_CENTER, composer, 6);
                            int legendKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap legendLocals = composer.getCurrentCompositionLocalMap();
                            Modifier legendModifier = ComposedModifier.materialize(composer, zeroUnit);
                            UiNodeCompanion.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(scopeKey);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, legendPolicy);
                            Updater.set(setLocalMap, composer, legendLocals);
                            Updater.applyKeyHash(legendKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, legendModifier);
                            composer.startReplaceableGroup(244958920);
                            // The legend lists every StatsSource, not only the kinds that occur in
                            // items.
                            for (StatsSource writingKind : (Iterable<StatsSource>) StatsSource.entries) {
                                StatsUi.legendItem(0, StatsColors.colorFor(writingKind, styleInfo), composer, StatsSource.labelOf(writingKind));
                            }
                            composer.endReplaceGroup();
                            // Closes the legend row, then the hasSaid group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // With no dictated words an empty group under a different key is
                            // emitted, which keeps the group structure consistent between the two
                            // cases.
                            composer.startReplaceableGroup(1816675878);
                            composer.endReplaceGroup();
                        }
                        // Closes the group opened for the non-empty items branch.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1816685798);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
                // Skips the whole summary, keeping what was composed before.
                composer.skipToGroupEnd();
                return unit;
            default:
                // In the chart branch, primary, secondary, items and number are read as chart
                // data, step list, StatsSource kinds and step index.
                ArrayList chartData = (ArrayList) primary;
                ArrayList steps = (ArrayList) secondary;
                ColumnScopes chartScope = (ColumnScopes) scopeArg;
                Composer chartComposer = (Composer) composerArg;
                int chartChanged = ((Integer) changedArg).intValue();
                chartScope.getClass();
                if (chartComposer.shouldExecute((chartChanged & 17) != 16, chartChanged & 1)) {
                    // Builds one gradient per kind from that kind's color, in the same order as
                    // items.
                    ArrayList gradients = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    Iterator kindIt = items.iterator();
                    while (kindIt.hasNext()) {
                        gradients.add(ColorPalettes.buildGradient(StatsColors.colorFor((StatsSource) kindIt.next(), styleInfo)));
                    }
                    NumberFormat axisNumberFormat = Formatters.INTEGER_FORMAT;
                    // number selects the raw step from steps, and Formatters.niceStep turns it
                    // into the chart's step; a number outside the range of steps throws
                    // IndexOutOfBoundsException.
                    double niceStep = Formatters.niceStep(((Number) steps.get(number)).doubleValue());
                    Iterable hours = ArraysKt.asList(new Integer[]{0, 6, 12, 18});
                    ArrayList hourLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(hours, 10));
                    Iterator hourIt = hours.iterator();
                    while (hourIt.hasNext()) {
                        int hour = ((Number) hourIt.next()).intValue();
                        NumberFormat labelNumberFormat = Formatters.INTEGER_FORMAT;
                        // Pattern 'h' is the 1-12 clock hour and 'a' the AM/PM text, joined by the
                        // quoted literal, so hours 0 and 12 both show 12 and hour 18 shows 6, each
                        // before its marker.
                        String hourLabel = LocalTime.of(hour, 0).format(DateTimeFormatter.ofPattern("h'\u2060\u200a\u2060'a"));
                        hourLabel.getClass();
                        hourLabels.add(new Choice(hour, hourLabel, true));
                    }
                    TypingStatsComposables.DailyBarChart(chartData, gradients, niceStep, 140.0f, hourLabels, 0.72f, 2.0f, null, null, false, null, null, null, null, null, null, null, chartComposer, 1772544, 0, 130944);
                    // A single kind gets no legend; the else branch still emits an empty group
                    // under a different key.
                    if (items.size() > 1) {
                        chartComposer.startReplaceableGroup(954701569);
                        MeasurePolicy chartLegendPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 2)), Layouts.COLUMN_START, chartComposer, 6);
                        int chartLegendKeyHash = Long.hashCode(chartComposer.getCompositeKeyHashCode());
                        CompositionLocalMap chartLegendLocals = chartComposer.getCurrentCompositionLocalMap();
                        Modifier chartLegendModifier = ComposedModifier.materialize(chartComposer, zeroUnit);
                        UiNodeCompanion.INSTANCE.getClass();
                        chartComposer.startReusableNode();
                        if (chartComposer.getInserting()) {
                            chartComposer.createNode(scopeKey);
                        } else {
                            chartComposer.useNode();
                        }
                        Updater.set(LayoutNode.SET_MEASURE_POLICY, chartComposer, chartLegendPolicy);
                        Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, chartComposer, chartLegendLocals);
                        // Here the key hash is written with Updater.set as an Integer and followed
                        // by Updater.checkNode, rather than through applyKeyHash as in variant 0.
                        Integer chartLegendKeyHashValue = Integer.valueOf(chartLegendKeyHash);
                        Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, chartComposer, chartLegendKeyHashValue);
                        Updater.checkNode(chartComposer);
                        Updater.set(LayoutNode.SET_MODIFIER, chartComposer, chartLegendModifier);
                        chartComposer.startReplaceableGroup(200133157);
                        // Unlike variant 0's legend, this one lists only the kinds in items, in
                        // their order.
                        for (StatsSource kind : (List<StatsSource>) items) {
                            StatsUi.legendItem(0, StatsColors.colorFor(kind, styleInfo), chartComposer, StatsSource.labelOf(kind));
                        }
                        chartComposer.endReplaceGroup();
                        // Closes the legend column, then the group for the multi-kind branch.
                        chartComposer.endNode();
                        chartComposer.endReplaceGroup();
                    } else {
                        chartComposer.startReplaceableGroup(954837070);
                        chartComposer.endReplaceGroup();
                    }
                    return unit;
                }
                // Reached only when shouldExecute returned false; the previous chart output is
                // kept.
                chartComposer.skipToGroupEnd();
                return unit;
        }
    }
}
