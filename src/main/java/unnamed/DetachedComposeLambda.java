package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * ComposeLambda's kinds that nothing builds and whose bodies need classes found nowhere: the
 * settings rows (3), the tap-aim arrows (10), their toggle row (11) and
 * the dictation records (13). The lines are ComposeLambda's, chosen by kind the same way.
 */
public final class DetachedComposeLambda implements Function3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public DetachedComposeLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Content for kind 13: first is a List of MessageRecord, second the LanguageNames, and third
    * the MutableState captured by each click lambda. It emits one item per record, with dividers
    * between them.
    */
   private final Object renderItems(Object scopeArg, Object composerArg, Object changedArg) {
      Iterable records = (List) this.first;
      LanguageNames languageNames = (LanguageNames) this.second;
      MutableState modelState = (MutableState) this.third;
      ColumnScopes scope = (ColumnScopes) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // getClass on a null scope throws NullPointerException, so a null scope fails here before
      // any content is emitted.
      scope.getClass();
      // shouldExecute gets false as its second argument only when changed & 0x11 equals 16, that
      // is with bit 4 set and bit 0 clear. When the body does not run, the else branch skips to
      // the end of this group.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         int index = 0;

         for (Object element : records) {
            int nextIndex = index + 1;
            // index starts at 0 and turns negative only after wrapping past Integer.MAX_VALUE
            // elements; that case throws rather than producing negative positions.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               // The throw ends this branch even if the helper were to return, so the loop never
               // goes on with a negative index.
               throw null;
            }

            MessageRecord record = (MessageRecord) element;
            // a divider goes between consecutive rows
            if (index > 0) {
               // Each shape has its own group key, so a row that gains or loses its divider is
               // told apart from one that keeps it. Both groups close at the end(false) below,
               // before the remembered click slot is read.
               composer.startReplaceGroup(-1787908441);
               ComposeWidgets.Divider(0, composer);
            } else {
               composer.startReplaceGroup(409421828);
            }

            composer.endReplaceGroup();
            // The non-short-circuit | runs every changed check on each pass, so the composer sees
            // the same sequence of checks whatever the earlier results. || would drop the later
            // checks once one returned true.
            boolean invalid = composer.changed(modelState) | composer.changedInstance(record);
            Object onClick = composer.rememberedValue();
            // EMPTY marks a slot never written, so the first pass always builds the lambda. After
            // that it is rebuilt only when modelState or the record differs from the last pass.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
               onClick = new RecordClickLambda(record, modelState, (byte) 0);
               composer.updateRememberedValue(onClick);
            }

            // Each record's item gets the language names and the click lambda remembered for it.
            ChipGroup.item(record, languageNames, (Function0) onClick, composer, 64);
            index = nextIndex;
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Shared values and the three fields are read into locals once, before the switch.
      byte kind = this.kind;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 3: {
            Iterable entries = (List) first;
            List settings = (List) second;
            MutableState selection = (MutableState) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               int index = 0;

               for (Object element : entries) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  // position comes from the element, not from the loop counter; the counter only
                  // decides whether a divider comes first.
                  IndexedValue indexed = (IndexedValue) element;
                  int position = indexed.getIndex();
                  SettingEntry entry = (SettingEntry) indexed.getValue();
                  if (index > 0) {
                     composer.startReplaceGroup(-634510606);
                     ComposeWidgets.Divider(0, composer);
                  } else {
                     composer.startReplaceGroup(1805016345);
                  }

                  composer.endReplaceGroup();
                  // The click lambda is rebuilt only when position changes; selection is captured
                  // when it is built.
                  boolean positionChanged = composer.changed(position);
                  Object onClick = composer.rememberedValue();
                  if (positionChanged || onClick == empty) {
                     onClick = new EntryClickLambda(position, selection);
                     composer.updateRememberedValue(onClick);
                  }

                  Function0 clickAction = (Function0) onClick;
                  // position is checked again because each remembered slot compares its own
                  // inputs; the toggle lambda also depends on settings.
                  boolean invalid = composer.changedInstance(settings) | composer.changed(position);
                  Object onToggle = composer.rememberedValue();
                  if (invalid || onToggle == empty) {
                     onToggle = new EntryToggleLambda(settings, position, (byte) 1);
                     composer.updateRememberedValue(onToggle);
                  }

                  Function0 toggleAction = (Function0) onToggle;
                  SettingEntryCompanion companion = SettingEntry.Companion;
                  SettingRows.row(entry, clickAction, toggleAction, composer, 8);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Function2 setCompositeKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            PathSegmentsHolder segments = (PathSegmentsHolder) first;
            TextMetrics metrics = (TextMetrics) second;
            ThemeColors palette = (ThemeColors) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               PathSegmentsHolderCompanion companion = PathSegmentsHolder.Companion;
               TapStatsUi.header(segments, composer, 0);
               ArrayList keyOffsets = metrics.keyOffsets;
               TapPoint spaceOffset = metrics.spaceOffset;
               Pair spaceEntry;
               if (spaceOffset != null) {
                  spaceEntry = new Pair("Space bar", spaceOffset);
               } else {
                  spaceEntry = null;
               }

               // The space bar entry is appended last and only when spaceOffset is present, so
               // entries holds keyOffsets.size() items or one more.
               List entries = CollectionsKt.plus(keyOffsets, spaceEntry != null ? CollectionsKt.listOf(spaceEntry) : EmptyList.INSTANCE);
               // longest offset among all entries, used to scale every arrow alike
               Iterator iterator = entries.iterator();
               Double longest;
               // With no key offsets and no space bar the list is empty and longest stays null,
               // which the 2.5 floor below absorbs.
               if (!iterator.hasNext()) {
                  longest = null;
               } else {
                  TapPoint point = (TapPoint) ((Pair) iterator.next()).getSecond();
                  double hypot = Math.hypot(point.x, point.y);
                  while (iterator.hasNext()) {
                     TapPoint next = (TapPoint) ((Pair) iterator.next()).getSecond();
                     hypot = Math.max(hypot, Math.hypot(next.x, next.y));
                  }

                  longest = hypot;
               }

               // Every arrow shares this scale, with 2.5 as the floor. Offsets (3, 4) and (1, 1)
               // give hypotenuses 5 and about 1.41, so the scale is 5; with only (1, 1), or no
               // entries, it stays 2.5.
               double scale = Math.max(2.5, longest != null ? longest.doubleValue() : 0.0);
               MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifier.materialize(composer, modifier);
               UiNodeCompanion.INSTANCE.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, rowPolicy);
               Updater.set(setLocals, composer, locals);
               Updater.applyKeyHash(hashCode, composer, setCompositeKey, composer);
               Updater.set(setModifier, composer, materialized);
               // This group wraps the whole loop and is closed after it.
               composer.startReplaceGroup(1114634154);
               int size = entries.size();
               int i = 0;
               while (i < size) {
                  Object element = entries.get(i);
                  i++;
                  Pair entry = (Pair) element;
                  String keyName = (String) entry.getFirst();
                  TapPoint offset = (TapPoint) entry.getSecond();
                  Modifier weight = new LayoutWeight(1.0F, true);
                  SpacedArrangement columnSpacing = new SpacedArrangement(10.0F, new SpacingAlignment((byte) 2));
                  HorizontalAlignment start = Layouts.COLUMN_START;
                  MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, start, composer, 6);
                  int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifier.materialize(composer, weight);
                  UiNodeCompanion.INSTANCE.getClass();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, columnPolicy);
                  Updater.set(setLocals, composer, columnLocals);
                  Updater.applyKeyHash(columnHash, composer, setCompositeKey, composer);
                  Updater.set(setModifier, composer, columnModifier);
                  // Arrows use the shared scale, so their lengths compare directly across keys.
                  TapStatsUi.arrow(offset, scale, composer, 0);
                  MeasurePolicy labelPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), start, composer, 6);
                  int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                  Modifier labelModifier = ComposedModifier.materialize(composer, modifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, labelPolicy);
                  Updater.set(setLocals, composer, labelLocals);
                  Updater.applyKeyHash(labelHash, composer, setCompositeKey, composer);
                  Updater.set(setModifier, composer, labelModifier);
                  TextComposables.Text(
                     Updater.joinCoordinates(offset, "\n"),
                     null,
                     palette.textPrimary,
                     TextUnits.sp(15),
                     FontWeight.MEDIUM,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     2,
                     0,
                     null,
                     false,
                     composer,
                     199680,
                     3072,
                     253906
                  );
                  TextComposables.Text(
                     keyName,
                     null,
                     palette.textSecondary,
                     TextUnits.sp(13),
                     null,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     1,
                     0,
                     null,
                     false,
                     composer,
                     3072,
                     3072,
                     253938
                  );
                  composer.endNode();
                  // These close the label column and then the entry column, the reverse of the
                  // order they were started.
                  composer.endNode();
               }

               // Closes the replace group opened before the loop, then the row node opened before
               // that.
               composer.endReplaceGroup();
               composer.endNode();
               VisualUtils.footnote(
                  0, 0, 2, composer, "Each arrow runs from a key\u2019s center to where you aim for it, drawn 4\u00d7 as long."
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            ComposableWrapper label = (ComposableWrapper) first;
            PathSegmentsHolder segments = (PathSegmentsHolder) second;
            MutableState expanded = (MutableState) third;
            // Here the first argument is the enabled flag, compared with changedBoolean when the
            // caller gave no state for it.
            boolean enabled = (Boolean) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed |= composer.changed(enabled) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               VerticalAlign centerVertically = Layouts.ROW_CENTER;
               MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, centerVertically, composer, 48);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifier.materialize(composer, modifier);
               UiNodeCompanion.INSTANCE.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
               Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
               Integer keyHash = hashCode;
               Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
               Updater.checkNode(composer);
               Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
               label.invoke(composer, 6);
               Spacers.spacer(composer, SizeModifiers.widthIn(new LayoutWeight(1.0F, true), 8.0F, 0.0F, 2));
               Object onToggle = composer.rememberedValue();
               // The toggle is built on the first pass only and compares no inputs, so the
               // expanded instance captured then stays in use.
               if (onToggle == empty) {
                  onToggle = new ValueSetterLambda(expanded);
                  composer.updateRememberedValue(onToggle);
               }

               Function1 toggleAction = (Function1) onToggle;
               PathSegmentsHolderCompanion companion = PathSegmentsHolder.Companion;
               // Java precedence reads this as 0x180 | ((changed << 3) & 0x70), so the state bits
               // of enabled move from bits 1 to 3 up to bits 4 to 6. With changed = 4, 4 << 3 =
               // 32, and the flags passed are 0x1A0.
               TapToggles.toggle(segments, enabled, toggleAction, composer, 0x180 | changed << 3 & 0x70);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13:
            return this.renderItems(scopeArg, composerArg, changedArg);
         default:
            throw new IllegalStateException();
      }
   }
}
