/*
 * Draws a typing-statistics panel for a list of dates: a box at least 58 tall holding either
 * per-day cards for the selected bar or range totals compared with the preceding period, then a
 * daily bar chart, then a colour legend when there are several categories. Selection lives in the
 * selectedIndex state, which decides the box contents and is also handed to the chart together
 * with a remembered setter wrapping that state. Period length decides the comparison offset, the
 * axis labels and the bar width and spacing, and chartMode decides whether bars are coloured by
 * speed.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;

public final class DateRangeChartContent implements Function3 {

   /**
    * Days along the x axis; positions in this list are bar indices, label positions and
    * selectedIndex values.
    */
   public final ArrayList<LocalDate> dates;
   public final ArrayList entries;
   public final List<StatsSource> categories;
   public final double threshold;
   /**
    * Holds an Integer index into dates, or null when no bar is selected.
    */
   public final MutableState selectedIndex;
   /**
    * Theme passed to every colour lookup, so cards, bars and legend share the same per-category
    * colours.
    */
   public final ThemeColors dataRange;
   /**
    * Looked up per category and day for cards, range summaries and the active-day count.
    */
   public final DailyTotals matcher;
   /**
    * Its day count sets the comparison offset, the label spacing and the bar width and spacing.
    */
   public final WordStats period;
   public final MutableState chartMode;

   public DateRangeChartContent(
         ArrayList<LocalDate> dates,
         ArrayList entries,
         List<StatsSource> categories,
         double threshold,
         MutableState selectedIndex,
         ThemeColors dataRange,
         DailyTotals matcher,
         WordStats period,
         MutableState chartMode) {
      this.dates = dates;
      this.entries = entries;
      this.categories = categories;
      this.threshold = threshold;
      this.selectedIndex = selectedIndex;
      this.dataRange = dataRange;
      this.matcher = matcher;
      this.period = period;
      this.chartMode = chartMode;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Function2 modifierKey = LayoutNode.SET_MODIFIER;
      Function2 hashKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
      Function2 readScopeKey = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
      Function2 styleKey = LayoutNode.SET_MEASURE_POLICY;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // 0x11 masks bits 1 and 16, so the body can be skipped only when that result is 16.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         Modifier empty = EmptyModifier.INSTANCE;
         // The box gets a minimum height of 58 and aligns its content to the top start.
         Modifier heightModifier = SizeModifiers.heightIn(empty, 58.0F, 0.0F, 2);
         final MeasurePolicy baseStyle = BoxLayout.measurePolicy(Layouts.TOP_START, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize(composer, heightModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 factory = LayoutNode.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Updater.set(styleKey, composer, baseStyle);
         Updater.set(readScopeKey, composer, locals);
         Updater.applyKeyHash(keyHash, composer, hashKey, composer);
         Updater.set(modifierKey, composer, materialized);

         // A non-null selection is used directly as an index into dates, so it has to lie within
         // that list.
         Integer selected = (Integer) selectedIndex.getValue();
         if (selected != null) {
            composer.startReplaceGroup(-903839010);
            LocalDate date = dates.get(selected);
            // One header card for the day comes first, followed by one card per category in the
            // order of categories.
            List header = CollectionsKt.listOf(ComposableWrapper.composableLambda(composer, 768162073, true, new ContentLambda4(date, categories, matcher, (byte) 15)));
            composer.startReplaceGroup(1217782693);
            ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (StatsSource category : categories) {
               cards.add(ComposableWrapper.composableLambda(composer, -107067609, true, new CategoryDayLambda(matcher, category, date, dataRange, (byte) 6)));
            }
            composer.endReplaceGroup();
            StatsUi.statGrid(3, CollectionsKt.plus(header, cards), composer, 6, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-902954580);
            // The previous period is the same dates shifted back by period.getDays(); with a 7-day
            // period each day is compared with the day seven days earlier.
            TypingStats2 current = RangeTotals.summarize(categories, matcher, dates);
            ArrayList previousDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
            for (LocalDate day : dates) {
               previousDates.add(day.minusDays(period.getDays()));
            }
            TypingStats2 previous = RangeTotals.summarize(categories, matcher, previousDates);

            // Days on which at least one category has a positive value
            int activeDays = 0;
            for (LocalDate day : dates) {
               for (StatsSource category : categories) {
                  // The inner break stops after the first category with words above zero, so a day
                  // counts once; for three days where day one has two active categories and day
                  // three none, activeDays is 2.
                  if (matcher.getSummary(category, day).words > 0) {
                     // Guards the counter against wrapping past Integer.MAX_VALUE.
                     if (++activeDays < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                     break;
                  }
               }
            }

            Highlight totalChange = Formatters.changeVsPrevious(current.words, previous.words);
            Number average = current.wordsPerMinute();
            Highlight averageChange;
            // averageChange stays null unless both the current and the previous summary have a
            // words-per-minute value.
            if (average != null) {
               double averageValue = average.doubleValue();
               Number previousAverage = previous.wordsPerMinute();
               if (previousAverage != null) {
                  averageChange = Formatters.changeVsPrevious(averageValue, previousAverage.doubleValue());
               } else {
                  averageChange = null;
               }
            } else {
               averageChange = null;
            }
            long mintColor = ColorPalettes.mintPalette.resolve(dataRange);
            long coralColor = ColorPalettes.coralPalette.resolve(dataRange);
            // Four cards, in order: WpmLabelRenderer from current, totalChange and period;
            // CountCardLambda from activeDays and current; WpmLabelRenderer from categories,
            // current and averageChange; CountCardLambda from activeDays and period.
            StatsUi.statGrid(0, CollectionsKt.listOf(new Function2[]{
                  ComposableWrapper.composableLambda(composer, -1547904388, true,
                        new WpmLabelRenderer(current, totalChange, period, mintColor, coralColor)),
                  ComposableWrapper.composableLambda(composer, -1378652803, true,
                        new CountCardLambda(activeDays, current, (byte) 3)),
                  ComposableWrapper.composableLambda(composer, -1209401218, true,
                        new WpmLabelRenderer(categories, current, averageChange, mintColor, coralColor)),
                  ComposableWrapper.composableLambda(composer, -1040149633, true,
                        new CountCardLambda(activeDays, period, (byte) 4))}), composer, 48, 1);
            composer.endReplaceGroup();
         }
         // Closes the box, so the chart and legend are emitted after it rather than inside it.
         composer.endNode();

         int days = period.getDays();
         final ArrayList labels;
         if (days != 7) {
            // Longer periods get a label every 30 days, a 30-day period one every 7 days
            int step = days != 30 ? 30 : 7;
            // Only indices that are multiples of step get a label, and every period other than 7
            // or 30 days uses 30; 30 dates with step 7 give labels at 0, 7, 14, 21 and 28, and 90
            // dates with step 30 give 0, 30 and 60.
            IntRange range = CollectionsKt.getIndices(dates);
            ArrayList picked = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
               Object index = iterator.next();
               if (((Number) index).intValue() % step == 0) {
                  picked.add(index);
               }
            }
            labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picked, 10));
            for (Object index : picked) {
               int position = ((Number) index).intValue();
               String text = Formatters.formatDate(dates.get(position));
               // Each label keeps its index into dates, so it lines up with the bar at that
               // position.
               labels.add(new Choice(position, text, false));
            }
         } else {
            // Day-of-week labels for a 7-day period
            labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
            int index = 0;
            for (LocalDate day : dates) {
               int next = index + 1;
               // Guards the running index against wrapping past Integer.MAX_VALUE.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               // Every date gets a label here, using the narrow day-of-week name in the default
               // locale.
               String displayName = day.getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.getDefault());
               labels.add(new Choice(index, displayName, true));
               index = next;
            }
         }

         ArrayList seriesColorValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
         for (StatsSource category : categories) {
            // One gradient per category, in the order of categories, so series colours line up
            // with the category order.
            seriesColorValues.add(ColorPalettes.buildGradient(StatsColors.colorFor(category, dataRange)));
         }
         // Periods over 30 days get wider bars (0.8) with tighter spacing (1.5); 30 days or fewer
         // get 0.66 and 3.0.
         final float barWidthFraction = period.getDays() > 30 ? 0.8F : 0.66F;
         float barSpacing = period.getDays() > 30 ? 1.5F : 3.0F;
         // True only when chartMode currently holds ChartMode.SPEED.
         boolean colorBySpeed = (ChartMode) chartMode.getValue() == ChartMode.SPEED;
         ArrayList colorValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
         // A second, plain colour list in the same category order, passed alongside the gradients.
         for (StatsSource category : categories) {
            long color = StatsColors.colorFor(category, dataRange);
            colorValues.add(new Color(color));
         }
         Integer selectedValue = (Integer) selectedIndex.getValue();
         // The setter wraps selectedIndex and is rebuilt only when that state object changes or
         // nothing has been remembered yet.
         boolean indexChanged = composer.changed(selectedIndex);
         Object onSelect = composer.rememberedValue();
         if (indexChanged || onSelect == Composer.Companion.getEmpty()) {
            onSelect = new ValueSetterLambda(selectedIndex);
            composer.updateRememberedValue(onSelect);
         }
         Function1 onSelectIndex = (Function1) onSelect;
         // The chart is 170 tall and gets the current selection together with the setter as its
         // selection callback.
         TypingStatsComposables.DailyBarChart(entries, seriesColorValues, threshold, 170.0F, labels, barWidthFraction, barSpacing,
               null, null, colorBySpeed, colorValues, null, null, selectedValue, onSelectIndex, null, null,
               composer, 3072, 0, 104832);

         // The legend appears only for two or more categories; otherwise an empty group keeps the
         // group structure the same.
         if (categories.size() > 1) {
            composer.startReplaceGroup(115793263);
            SpacingAlignment alignment = new SpacingAlignment((byte) 2);
            // Legend entries sit 14 apart and are centred vertically.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(
                  new SpacedArrangement(14.0F, alignment), Layouts.ROW_CENTER, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            Updater.set(styleKey, composer, rowPolicy);
            Updater.set(readScopeKey, composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, composer, hashKey, composer);
            Updater.set(modifierKey, composer, rowModifier);
            composer.startReplaceGroup(1512557401);
            // One legend entry per category, using the same colour lookup as the bars and the
            // category's label.
            for (StatsSource category : categories) {
               StatsUi.legendItem(0, StatsColors.colorFor(category, dataRange), composer, StatsSource.labelOf(category));
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(115928764);
            composer.endReplaceGroup();
         }
      } else {
         // Keeps the previous output when the dirty test allows skipping.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
