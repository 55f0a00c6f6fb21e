/*
 * Composable body that draws the missed-taps card inside a column scope. It scales and labels a
 * bar chart from the tap list, then emits a column node with up to three clickable rows, each
 * showing a letter's key cap, the key its taps went to when known, and its missed percentage, and
 * it ends with a caption. Remembered lambdas keyed on the inputs carry highlight, selection and
 * row clicks, and the whole body is skipped when the composer reports nothing to redo.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Missed taps card: per letter, the share of its taps that land on another key, drawn as one bar per
 * letter and followed by the three most-missed letters with the key their taps go to.
 */
public final class MissedTapsChart implements Function3 {
    /**
     * Each element is an IndexedLabel: index points into keys.boxes, weight is the missed share,
     * and label is the index of the key hit instead, or null.
     */
    public final ArrayList taps;
    public final double overallRate;
    public final long barColor;
    /**
     * Compared with composer.changed, so a new index rebuilds the highlight lambda.
     */
    public final Integer highlightIndex;
    public final Function1 onSelect;
    /**
     * Supplies boxes, the key list that both the bar labels and the key caps look up by index.
     */
    public final MemoryStats keys;
    public final ThemeColors colors;

    public MissedTapsChart(ArrayList taps, double overallRate, long barColor, Integer highlightIndex, Function1 onSelect, MemoryStats keys, ThemeColors colors) {
        this.taps = taps;
        this.overallRate = overallRate;
        this.barColor = barColor;
        this.highlightIndex = highlightIndex;
        this.onSelect = onSelect;
        this.keys = keys;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Function2 setModifier = LayoutNode.SET_MODIFIER;
        Function2 setCompositeKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
        Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
        List keyList = this.keys.boxes;
        ColumnScopes settingsScope = (ColumnScopes) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        settingsScope.getClass();
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps
        // everything emitted last time.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ArrayList taps = this.taps;
            // first throws NoSuchElementException on an empty list, so the card needs at least one
            // tap entry.
            double firstWeight = ((IndexedLabel) CollectionsKt.first(taps)).weight;
            double overallRate = this.overallRate;
            // Axis top: the larger of the first weight and 1.4 times the overall rate, never below
            // 0.05. With a first weight of 0.12 and a rate of 0.05, 1.4 × 0.05 is 0.07 and the top
            // is 0.12; with 0.03 and 0.02 the top is the floor, 0.05.
            double max = Math.max(firstWeight, Math.max(0.05, 1.4 * overallRate));
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taps, 10));
            int size = taps.size();
            int i = 0;
            while (i < size) {
                Object item = taps.get(i);
                i++;
                // Each bar gets a list with a single value, matching the single brush in
                // colorList.
                values.add(CollectionsKt.listOf(Double.valueOf(((IndexedLabel) item).weight)));
            }
            List colorList = CollectionsKt.listOf(new SolidBrush(Color.copy(0.9F, barColor)));
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taps, 10));
            int labelCount = taps.size();
            int index = 0;
            int position = 0;
            while (position < labelCount) {
                Object item = taps.get(position);
                position++;
                int nextIndex = index + 1;
                // Index guard from indexed iteration; it only trips if the counter wraps past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                IndexedLabel label = (IndexedLabel) item;
                // The Choice id is the position in taps, while the name comes from keys.boxes at
                // the entry's own index, which must be in range.
                labels.add(new Choice(index, ((Box) keyList.get(label.index)).name, true));
                index = nextIndex;
            }
            // Remembered values are read back by position, so the remember blocks in this body
            // must run in the same order on every composition.
            Object rememberedFormatter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFormatter == empty) {
                // No keys: the formatter is created once and then kept in this slot.
                rememberedFormatter = new ChartLambdas((byte) 6);
                composer.updateRememberedValue(rememberedFormatter);
            }
            Function1 tickFormatter = (Function1) rememberedFormatter;
            List ticks;
            if (!(max <= 0.0)) {
                // Tick step: the 1/2/5/10 multiple nearest (in log scale) to a third of the axis range.
                double rawStep = max / 3.0;
                // With max 0.12, rawStep is 0.04 and log10 gives about -1.40; the floor makes
                // magnitude 0.01, so the candidates are 0.01, 0.02, 0.05 and 0.1.
                double magnitude = Math.pow(10.0, Math.floor(Math.log10(rawStep)));
                Iterable multipliers = CollectionsKt.listOf(new Double[]{1.0, 2.0, 5.0, 10.0});
                ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(multipliers, 10));
                for (Number number : (Iterable<Number>) multipliers) {
                    candidates.add(Double.valueOf(number.doubleValue() * magnitude));
                }
                Iterator iterator = candidates.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object best = iterator.next();
                if (iterator.hasNext()) {
                    double bestDiff = Math.abs(Math.log(((Number) best).doubleValue() / rawStep));
                    do {
                        Object candidate = iterator.next();
                        double diff = Math.abs(Math.log(((Number) candidate).doubleValue() / rawStep));
                        // Strict comparison keeps the earlier, smaller candidate on a tie. For
                        // rawStep 0.04 the log distances are about 1.39, 0.69, 0.22 and 0.92, so
                        // 0.05 wins.
                        if (Double.compare(bestDiff, diff) > 0) {
                            bestDiff = diff;
                            best = candidate;
                        }
                    } while (iterator.hasNext());
                }
                double step = ((Number) best).doubleValue();
                // Ticks run from zero up to floor(max / step): 0.12 / 0.05 is 2.4, giving ticks 0,
                // 0.05 and 0.10. The 1e-09 lets a quotient that rounding leaves just under a whole
                // number, such as 2.9999999999999996, still reach it.
                IntProgression steps = new IntRange(0, (int) (max / step + 1e-09));
                ArrayList tickValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                Iterator stepIterator = steps.iterator();
                while (true) {
                    IntIterator cursor = (IntIterator) stepIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    tickValues.add(Double.valueOf(cursor.nextInt() * step));
                }
                ticks = tickValues;
            } else {
                ticks = CollectionsKt.listOf(0.0);
            }
            Integer highlightIndex = this.highlightIndex;
            // Bitwise | makes both changed calls run, since each also records its current value
            // for the next comparison; a short-circuit would skip recording taps.
            boolean highlightChanged = composer.changed(highlightIndex) | composer.changedInstance(taps);
            Object rememberedHighlight = composer.rememberedValue();
            if (highlightChanged || rememberedHighlight == empty) {
                // Rebuilt only when highlightIndex or the taps instance changes; otherwise the
                // lambda from the previous composition is reused.
                rememberedHighlight = new SelectLambda(highlightIndex, taps, (byte) 23);
                composer.updateRememberedValue(rememberedHighlight);
            }
            Function1 highlightFunction = (Function1) rememberedHighlight;
            FontWeight labelWeight;
            // The reference line sits at the overall rate and is labelled "all letters " followed
            // by formatPercent of that rate; labelWeight is also reused in the chart's text style
            // below.
            ReferenceLine reference = new ReferenceLine(overallRate, "all letters ".concat(Formatters.formatPercent(overallRate)), labelWeight = FontWeight.MEDIUM, 4);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(taps);
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new SelectLambda(onSelect, taps, (byte) 24);
                composer.updateRememberedValue(rememberedSelect);
            }
            // The axis top, ticks and formatter computed above go to the chart together with the
            // labels, the reference line and the two remembered lambdas.
            TypingStatsComposables.DailyBarChart(values, colorList, max, 132.0F, labels, 0.62F, 0.0F, tickFormatter, ticks, false, null, highlightFunction, reference, null,
                    (Function1) rememberedSelect, null, new TextStyle(0L, TextUnits.sp(12), labelWeight, null, 0L, null, 0, 0L, null, null, 16777209), composer,
                    12782592, 1572864, 42560);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier columnModifier = ComposedModifier.materialize(composer, modifierRoot);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            // When inserting, a fresh layout node is created; on recomposition the existing node
            // is reused. Either way the measure policy, locals, key hash and modifier are then
            // written to it, and the node stays open until endNode.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, locals);
            Updater.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            composer.startReplaceableGroup(-1243308094);
            // take yields fewer than three rows when taps is shorter, down to one for a single
            // entry.
            Iterator topIterator = CollectionsKt.take(taps, 3).iterator();
            int row = 0;
            while (topIterator.hasNext()) {
                Object next = topIterator.next();
                int nextRow = row + 1;
                if (row < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                IndexedLabel label = (IndexedLabel) next;
                // Rows after the first are preceded by a spacer, and each branch opens a group
                // with its own key so the composer tells the two layouts apart.
                if (row > 0) {
                    composer.startReplaceableGroup(-1418324012);
                    StatsUi.spacer(0, composer);
                } else {
                    composer.startReplaceableGroup(-1018361800);
                }
                composer.endReplaceableGroup();
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                boolean itemChanged = composer.changed(onSelect) | composer.changedInstance(label);
                Object rememberedClick = composer.rememberedValue();
                // Each row's click lambda is keyed on onSelect and that row's label, so a row
                // keeps its lambda when unrelated inputs change.
                if (itemChanged || rememberedClick == empty) {
                    rememberedClick = new ActionTask(onSelect, label, (byte) 22);
                    composer.updateRememberedValue(rememberedClick);
                }
                // The full-width row is clickable and padded, so a tap anywhere on it reaches
                // onSelect, not only a tap on its text.
                Modifier rowModifier = Paddings.paddingSymmetricDefault(ModifierOps.clickable(fullWidth, false, null, (Function0) rememberedClick, 15), 0.0F, 10.0F, 1);
                VerticalAlign verticalCenter = Layouts.ROW_CENTER;
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), verticalCenter, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                UiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, rowLocals);
                Updater.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                // Key cap of the missed letter, looked up in keys.boxes by the entry's index.
                TapStatsUi.keyCap(((Box) keyList.get(label.index)).name, 34.0F, 0.0F, composer, 48, 4);
                Number target = label.label;
                ThemeColors colors = this.colors;
                // With no target key, an empty group is opened under its own key, so only the
                // arrow branch emits nodes.
                if (target == null) {
                    composer.startReplaceableGroup(1469458710);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1469458711);
                    // Otherwise an arrow in the accent color points to the key cap of the key the
                    // taps landed on.
                    int targetIndex = target.intValue();
                    ImageVector arrow = SymbolIcons.getImageVector("arrow.right", false);
                    long accentColor = colors.accentColor;
                    IconView.draw(arrow, null, SizeModifiers.size(modifierRoot, 17.7F), accentColor, composer, 432, 0);
                    TapStatsUi.keyCap(((Box) keyList.get(targetIndex)).name, 34.0F, 0.75F, composer, 432, 0);
                    composer.endReplaceableGroup();
                }
                // A weighted spacer takes the remaining width and pushes the percentage and the
                // word "missed" to the row's end.
                Spacers.spacer(composer, SizeModifiers.widthIn(new LayoutWeight(1.0F, true), 8.0F, 0.0F, 2));
                NumberFormat percentFormat = Formatters.INTEGER_FORMAT;
                String percent = Formatters.formatPercent(label.weight);
                TextStyle percentStyle = StatsUi.textStyle(20.0F);
                TextComposables.Text(percent, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, percentStyle, false, composer, 0, 0, 196602);
                TextComposables.Text("missed", null, colors.accentColor, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 3078,
                        0, 262130);
                // Closes this row's node; the column opened before the loop is closed by the
                // endNode after it.
                composer.endNode();
                row = nextRow;
            }
            composer.endReplaceableGroup();
            composer.endNode();
            StatsUi.caption(0, 6, 2, composer, "Each letter\u2019s taps that land on another key, most missed first.");
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
