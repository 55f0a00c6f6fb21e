/*
 * Draws many different pieces of Compose UI through one Function3. invoke switches on the kind
 * byte, and each branch casts the three stored objects and its own three arguments to the types it
 * needs. Each branch first asks the composer whether it may skip, based on the changed flags.
 * Otherwise it emits its content and keeps click and setter lambdas in composer slots, so they are
 * rebuilt only when the values they capture change. Layout branches open a node, create or reuse
 * it, set its measure policy, locals, key hash and modifier, emit children and close it with
 * endNode.
 */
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
 * Holds no mutable state: the four final fields are set once, and each call of invoke reads them
 * afresh, so the same instance can be invoked on every recomposition with the same captured
 * values.
 */
public final class ComposeLambda implements Function3 {
   /**
    * Selects the branch of invoke: 0 through 13 each have their own case, and any other value
    * takes the default branch, which lists ModelSource.ENTRIES.
    */
   public final byte kind;
   /**
    * first, second and third are typed only as Object. Each branch casts them to the types it
    * expects, so an instance built with the wrong objects for its kind fails with
    * ClassCastException when invoked, not when constructed.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the given references as they are, with no checks. kind comes last but is the value
    * that decides how the other three are read.
    */
   public ComposeLambda(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Content for kind 13: first is a List of MessageRecord, second the KeyboardLabels (the app names), and third
    * the MutableState captured by each click lambda. It emits one item per record, with dividers
    * between them.
    */
   private final Object renderItems(Object scopeArg, Object composerArg, Object changedArg) {
      // The casts run before the skip check, so wrong argument types fail even on a pass that
      // would have skipped.
      Iterable records = (List) this.first;
      KeyboardLabels languageNames = (KeyboardLabels) this.second;
      MutableState modelState = (MutableState) this.third;
      ColumnScopes scope = (ColumnScopes) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // getClass() on the scope throws NullPointerException when it is null; the scope is not used
      // otherwise.
      scope.getClass();
      // The body runs unless the changed flags have bit 16 set and bit 0 clear. For example
      // changed = 16 skips, while 17 or 0 runs. On a skip, skipToGroupEnd keeps what the last pass
      // emitted.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         int index = 0;

         for (Object element : records) {
            // index counts the rows handled so far and only decides whether a divider goes first.
            // Past Integer.MAX_VALUE rows it wraps negative and throwIndexOverflow throws, so the
            // throw null below only closes the branch.
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            MessageRecord record = (MessageRecord) element;
            // a divider goes between consecutive rows
            if (index > 0) {
               // Both arms open a replace group, each with its own key, so the composer treats the
               // first row and the later rows as different groups. Only later rows hold a Divider,
               // so three records give two dividers.
               composer.startReplaceGroup(-1787908441);
               ComposeWidgets.Divider(0, composer);
            } else {
               composer.startReplaceGroup(409421828);
            }

            // The group closes at once in both arms, so it holds only the divider and the row
            // itself stays outside it.
            composer.endReplaceGroup();
            // The non-short-circuit | makes both changed calls run on every pass. Each call reads
            // and updates its own composer slot, so skipping one would shift the slots read after
            // it.
            boolean invalid = composer.changed(modelState) | composer.changedInstance(record);
            // rememberedValue returns what this slot held on the last pass, or the empty marker on
            // the first pass. A new RecordClickLambda is therefore built on first composition, or
            // when the state or the record instance differs.
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
               onClick = new RecordClickLambda(record, modelState, (byte) 0);
               composer.updateRememberedValue(onClick);
            }

            // Each row gets the remembered lambda, so a recomposition with the same record and
            // state passes the same instance to ChipGroup.item.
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
      // These locals are shared by the branches below. modifier is the empty base every node
      // starts from, nodeFactory builds new layout nodes while inserting, and empty is the marker
      // that rememberedValue returns for an unfilled slot.
      byte kind = this.kind;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Case 13 forwards to renderItems, and the default takes every kind that has no case of its
      // own.
      switch (kind) {
         case 0: {
            // 4 is the flag recorded when the scope differs from the last pass; 2 is recorded when
            // it is the same.
            int changedFlag = 4;
            ChatStore store = (ChatStore) first;
            InputHost inputHost = (InputHost) second;
            ColorScheme colors = (ColorScheme) third;
            LayoutScope scope = (LayoutScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            // When bits 1 and 2 are both clear, the caller did not say whether the scope changed,
            // so it is compared here. Bits the caller already set are kept as given.
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : changedFlag;
            }

            // The body is skipped only when the masked value is 18, that is, when the scope was
            // recorded as unchanged (2), bit 16 is set and bit 0 is clear.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // three cells per row with two 6dp gaps
               float cellWidth = (scope.getMaxWidth() - 12.0F) / 3.0F;
               // For example, a scope 360 wide gives a cell width of (360 - 12) / 3 = 116. The 12
               // taken off is the two gaps of 6 set by the spacing below.
               float maxHeight = scope.getMaxHeight();
               // The list state is remembered by the composer, so the scroll position survives
               // recomposition of this content.
               ListScrollState gridState = LazyDslKt.rememberLazyListState(composer);
               FillElement fill = SizeModifiers.FILL_WIDTH;
               SpacedArrangement spacing = new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2));
               // A change in any of the store, both sizes, the input host or the colors rebuilds
               // the ChartLambda, so a resized scope reaches the cells. The | form evaluates all
               // five checks on every pass.
               boolean invalid = composer.changedInstance(store) | composer.changed(cellWidth) | composer.changed(maxHeight)
                  | composer.changedInstance(inputHost) | composer.changedInstance(colors);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  ChartLambda chartLambda = new ChartLambda(store, cellWidth, maxHeight, inputHost, colors);
                  composer.updateRememberedValue(chartLambda);
                  content = chartLambda;
               }

               // The remembered lambda goes in as the LazyRow content, so the same instance is
               // reused while no input changes.
               LazyDslKt.LazyRow(fill, gridState, null, spacing, null, null, false, null, (Function1) content, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            int changedFlag = 4;
            List items = (List) first;
            InputHost inputHost = (InputHost) second;
            Function2 itemContent = (Function2) third;
            LayoutScope scope = (LayoutScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : changedFlag;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // Worked as in kind 0, but this kind passes no height, and the cells come from
               // itemContent instead of a chart.
               float cellWidth = (scope.getMaxWidth() - 12.0F) / 3.0F;
               ListScrollState gridState = LazyDslKt.rememberLazyListState(composer);
               FillElement fill = SizeModifiers.FILL_WIDTH;
               SpacedArrangement spacing = new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2));
               // changedInstance compares by identity while changed compares by equals. An equal
               // but new itemContent therefore keeps the old ListLambda, whereas a new items list
               // instance replaces it.
               boolean invalid = composer.changedInstance(items) | composer.changed(cellWidth) | composer.changedInstance(inputHost)
                  | composer.changed(itemContent);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  content = new ListLambda(items, cellWidth, inputHost, itemContent);
                  composer.updateRememberedValue(content);
               }

               LazyDslKt.LazyRow(fill, gridState, null, spacing, null, null, false, null, (Function1) content, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            // caption may be null. results feeds the first two sections and extras the third.
            String caption = (String) first;
            List results = (List) second;
            ArrayList extras = (ArrayList) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // All three sections are built on every pass that runs, each wrapped by
               // composableLambda under its own key. The two SearchAction wrappers read the same
               // results and differ only in their kind byte.
               ComposableWrapper firstSection = ComposableWrapper.composableLambda(composer, -746329225, true, new SearchAction(results, (byte) 1));
               ComposableWrapper secondSection = ComposableWrapper.composableLambda(composer, -167563080, true, new SearchAction(results, (byte) 2));
               ComposableWrapper extrasSection = ComposableWrapper.composableLambda(composer, 411203065, true, new ExtraRowsContent(extras));
               ComposableWrapper captionSection;
               // A null caption still opens and closes an empty group whose key differs from the
               // other arm. Switching between having and not having a caption therefore replaces
               // this group instead of shifting the groups after it.
               if (caption == null) {
                  composer.startReplaceGroup(1441129993);
                  composer.endReplaceGroup();
                  captionSection = null;
               } else {
                  composer.startReplaceGroup(1441129994);
                  captionSection = ComposableWrapper.composableLambda(composer, -1245502289, true, new CaptionContent(caption));
                  composer.endReplaceGroup();
               }

               // listOfNotNull drops the null caption section, so statGrid gets three sections
               // without a caption and four with one, always in this order.
               StatsUi.statGrid(
                  0, CollectionsKt.listOfNotNull(new Function2[]{firstSection, secondSection, extrasSection, captionSection}), composer, 0, 1
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            // entries holds IndexedValue elements that wrap SettingEntry values. selection is the
            // state captured by each row's click lambda.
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

                  IndexedValue indexed = (IndexedValue) element;
                  // position comes from the IndexedValue and can differ from the loop counter,
                  // which here only decides whether a divider goes first.
                  int position = indexed.getIndex();
                  SettingEntry entry = (SettingEntry) indexed.getValue();
                  if (index > 0) {
                     composer.startReplaceGroup(-634510606);
                     ComposeWidgets.Divider(0, composer);
                  } else {
                     composer.startReplaceGroup(1805016345);
                  }

                  composer.endReplaceGroup();
                  // The click lambda is keyed on position alone. It is rebuilt when the entry's
                  // index changes and otherwise keeps the selection state it captured first.
                  boolean positionChanged = composer.changed(position);
                  Object onClick = composer.rememberedValue();
                  if (positionChanged || onClick == empty) {
                     onClick = new EntryClickLambda(position, selection);
                     composer.updateRememberedValue(onClick);
                  }

                  Function0 clickAction = (Function0) onClick;
                  // The toggle lambda is also rebuilt when a different settings list instance
                  // arrives, since that list is compared by identity.
                  boolean invalid = composer.changedInstance(settings) | composer.changed(position);
                  Object onToggle = composer.rememberedValue();
                  if (invalid || onToggle == empty) {
                     onToggle = new EntryToggleLambda(settings, position, (byte) 1);
                     composer.updateRememberedValue(onToggle);
                  }

                  Function0 toggleAction = (Function0) onToggle;
                  SettingEntryCompanion companion = SettingEntry.Companion;
                  // The row receives the entry together with both remembered lambdas.
                  SettingRows.row(entry, clickAction, toggleAction, composer, 8);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            // stats is a list of StatItem. onStatClick is captured by each row's EntryClickAction,
            // and palette colors the icon and both texts.
            Iterable stats = (List) first;
            Function2 onStatClick = (Function2) second;
            ThemeColors palette = (ThemeColors) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               int index = 0;

               for (Object element : stats) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  StatItem stat = (StatItem) element;
                  if (index > 0) {
                     composer.startReplaceGroup(-1482685953);
                     ComposeWidgets.Divider(0, composer);
                  } else {
                     composer.startReplaceGroup(1281384364);
                  }

                  composer.endReplaceGroup();
                  // The row's click action is rebuilt when onStatClick is no longer equal to the
                  // last one or when the stat is a different instance.
                  boolean invalid = composer.changed(onStatClick) | composer.changedInstance(stat);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new EntryClickAction(onStatClick, stat, (byte) 1);
                     composer.updateRememberedValue(onClick);
                  }

                  // The pressable modifier wraps the empty base, and padding is added on top of
                  // it.
                  Modifier rowModifier = ComposeWidgets.PaddingModifier(ComposeWidgets.PressableModifier(modifier, (Function0) onClick, composer));
                  VerticalAlign centerVertically = Layouts.ROW_CENTER;
                  // The row places icon, label and count 14 apart and centers them vertically.
                  MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                  // These three values are taken before startReusableNode and are applied to the
                  // node after it is created or reused.
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                  UiNodeCompanion.INSTANCE.getClass();
                  // A node is created through nodeFactory only while the composer is inserting new
                  // content; otherwise useNode reuses the node from the last pass. Each
                  // startReusableNode here is matched by an endNode after the node's children.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  // The measure policy, locals and key hash are set first, then checkNode runs,
                  // and the modifier is applied last.
                  Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
                  Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                  Integer keyHash = hashCode;
                  Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                  Updater.checkNode(composer);
                  Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                  // The icon color is resolved against palette, while both text lines use
                  // palette.textPrimary.
                  ComposeWidgets.CircleIcon(stat.symbol, stat.tint.resolve(palette), 28.0F, composer, 384, 0);
                  String label = stat.label;
                  long textColor = palette.textPrimary;
                  long unspecified = TextUnits.UNSPECIFIED;
                  // The label has weight 1 with fill, so it takes the free width and pushes the
                  // count to the row's end.
                  TextComposables.Text(
                     label,
                     new LayoutWeight(1.0F, true),
                     textColor,
                     unspecified,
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
                     0,
                     3072,
                     253936
                  );
                  // The %,d format groups digits with the default locale's separator, so a count
                  // of 12345 shows as 12,345 in an English locale. Arrays.copyOf only copies the
                  // one-element argument array.
                  TextComposables.Text(
                     String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(stat.count)}, 1)),
                     null,
                     palette.textPrimary,
                     TextUnits.sp(22),
                     FontWeight.SEMI_BOLD,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     false,
                     composer,
                     199680,
                     0,
                     262098
                  );
                  // Closes the row node after the icon and both texts.
                  composer.endNode();
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            // showDone is read only as State here. handler is captured by the done button's click
            // lambda.
            SoftwareKeyboardController handler = (SoftwareKeyboardController) first;
            ThemeColors palette = (ThemeColors) second;
            State showDone = (MutableState) third;
            RowScopes scope = (RowScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // A true value adds the done button inside its own replace group; false leaves an
               // empty group under a different key.
               if ((Boolean) showDone.getValue()) {
                  composer.startReplaceGroup(1445227153);
                  EmptyModifier base = EmptyModifier.INSTANCE;
                  // The button is sized 44, on top of a padding modifier whose only nonzero value
                  // is 10.
                  Modifier buttonSize = SizeModifiers.size(Paddings.paddingEachDefault(base, 0.0F, 0.0F, 10.0F, 0.0F, 11), 44.0F);
                  boolean handlerChanged = composer.changedInstance(handler);
                  Object onClick = composer.rememberedValue();
                  // The click lambda is keyed on the handler's identity only.
                  if (handlerChanged || onClick == empty) {
                     onClick = new DoneClickLambda(handler, (byte) 25);
                     composer.updateRememberedValue(onClick);
                  }

                  // The modifiers chain from size and padding through pressable to a pill clip and
                  // then the accent background, so the background is drawn inside the pill.
                  Modifier buttonModifier = ModifierOps.background(
                     ModifierOps.clip(ComposeWidgets.PressableModifier(buttonSize, (Function0) onClick, composer), RoundedShapes.PILL),
                     palette.accentColor,
                     EdgeOutline.RectangleShape
                  );
                  // The box centers its only child, the checkmark icon.
                  BoxPolicy boxPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifier.materialize(composer, buttonModifier);
                  UiNodeCompanion.INSTANCE.getClass();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, boxPolicy);
                  Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                  Integer keyHash = hashCode;
                  Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                  Updater.checkNode(composer);
                  Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                  ImageVector checkIcon = SymbolIcons.getImageVector("checkmark", false);
                  long iconColor = Color.White;
                  IconView.draw(checkIcon, "Done", SizeModifiers.size(base, 28.0F), iconColor, composer, 3510, 0);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1445571191);
                  composer.endReplaceGroup();
               }

               // MicStatus follows in the same row whether or not the done button shows.
               StatsScreenKt.MicStatus(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            // In this kind scopeArg is the inner field content, not a layout scope, and value
            // decides whether the placeholder shows.
            String value = (String) first;
            String placeholder = (String) second;
            ThemeColors palette = (ThemeColors) third;
            Function2 innerField = (Function2) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            innerField.getClass();
            if ((changed & 6) == 0) {
               // Here the flag is 4 when the inner field instance differs from the last pass and 2
               // when it is the same.
               changed |= composer.changedInstance(innerField) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // With TOP_START, the placeholder and the inner field both sit at the same corner
               // of the box.
               BoxPolicy boxPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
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

               Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, boxPolicy);
               Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
               Integer keyHash = hashCode;
               Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHash);
               Updater.checkNode(composer);
               Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
               // the placeholder shows only while the field is empty
               if (value.length() == 0) {
                  // The placeholder color is one of two fixed ARGB values, chosen by whether the
                  // palette is dark.
                  composer.startReplaceGroup(-86383751);
                  TextComposables.Text(
                     placeholder,
                     null,
                     Color.fromArgb(ThemeColors.isDark(palette) ? 1307306997 : 1295793219),
                     TextUnits.UNSPECIFIED,
                     null,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     false,
                     composer,
                     3072,
                     0,
                     262130
                  );
               } else {
                  composer.startReplaceGroup(1617143092);
               }

               composer.endReplaceGroup();
               // The inner field is emitted after the placeholder, so it is placed over it. It
               // receives bits 1 to 3 of changed, which are the flags recorded for the inner
               // field.
               innerField.invoke(composer, changed & 0xe);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            // Each of the three states backs one field, which shows its current value and writes
            // back through a remembered setter.
            MutableState name = (MutableState) first;
            MutableState address = (MutableState) second;
            MutableState token = (MutableState) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Reading the state here ties this content to it, so a new name value leads to
               // another pass with the updated text.
               String nameValue = (String) name.getValue();
               KeyboardOptions nameOptions = new KeyboardOptions(2, 0, 126);
               Object onNameChange = composer.rememberedValue();
               // Each setter is created on the first pass only and compares no inputs; the
               // MutableState captured then stays bound to its field.
               if (onNameChange == empty) {
                  onNameChange = new ValueSetterLambda(name);
                  composer.updateRememberedValue(onNameChange);
               }

               ComposeWidgets.InputField(nameValue, "Name", nameOptions, null, (Function1) onNameChange, composer, 25008, 8);
               // Dividers separate the name, address and token fields.
               ComposeWidgets.Divider(0, composer);
               String addressValue = (String) address.getValue();
               KeyboardOptions addressOptions = new KeyboardOptions(0, 5, 121);
               Object onAddressChange = composer.rememberedValue();
               if (onAddressChange == empty) {
                  onAddressChange = new ValueSetterLambda(address);
                  composer.updateRememberedValue(onAddressChange);
               }

               ComposeWidgets.InputField(addressValue, "https://", addressOptions, null, (Function1) onAddressChange, composer, 24624, 8);
               ComposeWidgets.Divider(0, composer);
               String tokenValue = (String) token.getValue();
               KeyboardOptions tokenOptions = new KeyboardOptions(0, 7, 121);
               // A new PasswordVisualTransformation is made on every pass and applied only to the token
               // field.
               PasswordVisualTransformation masking = new PasswordVisualTransformation();
               Object onTokenChange = composer.rememberedValue();
               if (onTokenChange == empty) {
                  onTokenChange = new ValueSetterLambda(token);
                  composer.updateRememberedValue(onTokenChange);
               }

               // Only the token field gets the masking transformation; the name and address fields
               // pass null in that place.
               ComposeWidgets.InputField(tokenValue, "Token (optional)", tokenOptions, masking, (Function1) onTokenChange, composer, 24624, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            // history is an int state whose value sets hasEntries. The click task captures
            // clipboard and dialogState.
            ClipboardCache clipboard = (ClipboardCache) first;
            SnapshotMutableIntStateImpl history = (SnapshotMutableIntStateImpl) second;
            MutableState dialogState = (MutableState) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // hasEntries is true only when history.getIntValue() is above 0, and it goes to the
               // button along with the remembered action.
               boolean hasEntries = history.getIntValue() > 0;
               // The task is keyed only on the clipboard instance, so dialogState is the one
               // captured on the pass that built it.
               boolean clipboardChanged = composer.changedInstance(clipboard);
               Object onClick = composer.rememberedValue();
               if (clipboardChanged || onClick == empty) {
                  onClick = new ActionTask(clipboard, dialogState, (byte) 15);
                  composer.updateRememberedValue(onClick);
               }

               ComposeWidgets.SelectableChip("Clear Clipboard History", null, true, hasEntries, (Function0) onClick, composer, 390, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            // computer may be null. Together with the linkText value, it picks the hint text of
            // the second section.
            Computer computer = (Computer) first;
            ThemeColors palette = (ThemeColors) second;
            MutableState linkText = (MutableState) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The first section has fixed texts and an InstructionsContent body. The second
               // section's text is chosen on every pass; for example, an empty link shows the
               // paste hint even when computer is null.
               ComposeWidgets.Section(
                  "On your Mac",
                  "Run this in Terminal with Keystroke counting there. It shows a QR code: scan it with your phone\u2019s camera. With Tailscale on both, iikb reaches the Mac anywhere; without it, on the same Wi\u2011Fi.",
                  ComposableWrapper.composableLambda(composer, -825184668, true, new InstructionsContent(palette, (byte) 2)),
                  composer,
                  390,
                  0
               );
               // a non-empty link that did not parse as a computer gets the error text
               ComposeWidgets.Section(
                  null,
                  ((String) linkText.getValue()).length() != 0 && computer == null
                     ? "That isn\u2019t a computer\u2019s link: it starts with iikb://computer."
                     : "Or paste the link it shows.",
                  ComposableWrapper.composableLambda(composer, 2053829197, true, new LinkInputContent(linkText, (byte) 5)),
                  composer,
                  384,
                  1
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            // fractions and alphas are read in pairs by index, so alphas needs at least as many
            // elements as fractions, or alphas.get throws.
            ArrayList fractions = (ArrayList) first;
            ThemeColors palette = (ThemeColors) second;
            List alphas = (List) third;
            LayoutScope scope = (LayoutScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // width left for the bars after the 2dp gaps between them
               float available = scope.getMaxWidth() - (fractions.size() - 1) * 2.0F;
               // Bars sit 2 apart and top-aligned, matching the 2 per gap taken off the width. For
               // example, 4 fractions in a scope 300 wide leave 300 - 3 * 2 = 294. An empty list
               // draws no bars.
               MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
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
               // All bars are emitted in one replace group inside the row node.
               composer.startReplaceGroup(-1801793645);
               int size = fractions.size();
               int index = 0;
               int i = 0;
               while (i < size) {
                  Object element = fractions.get(i);
                  i++;
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  // Each bar gets its fraction of the available width, so 0.25 of 294 gives 73.5.
                  // maxOf then raises anything under 4 to 4, so a zero fraction still draws a
                  // short bar.
                  float barWidth = (float) ((Number) element).doubleValue() * available;
                  // The width is set first, then a height of 8, then the pill clip, so each bar is
                  // a rounded capsule.
                  Modifier barModifier = ModifierOps.clip(
                     SizeModifiers.height(SizeModifiers.width(modifier, ((DpValue) ComparisonsKt.maxOf(new DpValue(barWidth), new DpValue(4.0F))).value), 8.0F),
                     RoundedShapes.PILL
                  );
                  long textColor = palette.textPrimary;
                  // The bar color is textPrimary copied with the alphas entry that has the same
                  // index.
                  BoxLayout.emptyBox(
                     ModifierOps.background(barModifier, Color.copy(((Number) alphas.get(index)).floatValue(), textColor), EdgeOutline.RectangleShape),
                     composer,
                     0
                  );
                  index = nextIndex;
               }

               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Reached for every kind not listed above. The rows come from ModelSource.ENTRIES; the
         // captured fields supply only the selection, send state and manager.
         case 10: {
            Function2 setModifier = LayoutNode.SET_MODIFIER;
            Function2 setCompositeKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
            TapChartMode segments = (TapChartMode) first;
            TextMetrics metrics = (TextMetrics) second;
            ThemeColors palette = (ThemeColors) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The header reads the chart mode and is emitted before the row of arrows.
               TapStatsUi.header(segments, composer, 0);
               ArrayList keyOffsets = metrics.keyOffsets;
               TapPoint spaceOffset = metrics.spaceOffset;
               Pair spaceEntry;
               // The space bar joins the list only when metrics has an offset for it, and then it
               // comes last, after the key offsets.
               if (spaceOffset != null) {
                  spaceEntry = new Pair("Space bar", spaceOffset);
               } else {
                  spaceEntry = null;
               }

               // entries holds Pair(name, TapPoint) values. plus returns a new list, so keyOffsets
               // itself is left unchanged.
               List entries = CollectionsKt.plus(keyOffsets, spaceEntry != null ? CollectionsKt.listOf(spaceEntry) : EmptyList.INSTANCE);
               // longest offset among all entries, used to scale every arrow alike
               Iterator iterator = entries.iterator();
               // longest stays null for an empty list. Otherwise it is the largest hypot(x, y);
               // for example, offsets (3, 4) and (1, 1) give 5.
               Double longest;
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

               // scale never falls below 2.5. The example above gives 5, while no entries, or only
               // offsets shorter than 2.5, give 2.5. Every arrow uses this one scale, so their
               // lengths can be compared.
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
               // applyKeyHash sets the key hash here, and no separate checkNode call follows.
               Updater.applyKeyHash(hashCode, composer, setCompositeKey, composer);
               Updater.set(setModifier, composer, materialized);
               // One replace group wraps all the entry columns inside the row.
               composer.startReplaceGroup(1114634154);
               int size = entries.size();
               int i = 0;
               while (i < size) {
                  Object element = entries.get(i);
                  i++;
                  Pair entry = (Pair) element;
                  String keyName = (String) entry.getFirst();
                  TapPoint offset = (TapPoint) entry.getSecond();
                  // Each entry column has weight 1, so the entries share the row width equally.
                  // With the space bar added, n key offsets give n + 1 equal columns.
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
                  // The arrow comes first in each column and is drawn with the shared scale.
                  TapStatsUi.arrow(offset, scale, composer, 0);
                  // A nested column holds the offset text and the key name, 2 apart.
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
                  // The offset text is 15 sp medium in textPrimary, and the key name below it is
                  // 13 sp in textSecondary.
                  TextComposables.Text(
                     TapStatsUi.offsetText(offset, "\n"),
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
                  // The first endNode closes the label column and the second closes the entry
                  // column; both must close before the next entry opens its own.
                  composer.endNode();
                  composer.endNode();
               }

               composer.endReplaceGroup();
               // Closes the row after the group, so the caption follows below the row.
               composer.endNode();
               StatsUi.caption(
                  0, 0, 2, composer, "Each arrow runs from a key\u2019s center to where you aim for it, drawn 4\u00d7 as long."
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            ComposableWrapper label = (ComposableWrapper) first;
            TapChartMode segments = (TapChartMode) second;
            MutableState expanded = (MutableState) third;
            // In this kind scopeArg is a Boolean, so there is no scope to null-check.
            boolean enabled = (Boolean) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               // The flag is 4 when enabled differs from the last pass and 2 when it does not.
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
               // The label comes first, and the weighted spacer fills the free width, pushing the
               // toggle to the row's end.
               label.invoke(composer, 6);
               Spacers.spacer(composer, SizeModifiers.widthIn(new LayoutWeight(1.0F, true), 8.0F, 0.0F, 2));
               Object onToggle = composer.rememberedValue();
               // The setter is made once and compares no inputs, so it keeps the expanded state it
               // captured on the first pass.
               if (onToggle == empty) {
                  onToggle = new ValueSetterLambda(expanded);
                  composer.updateRememberedValue(onToggle);
               }

               Function1 toggleAction = (Function1) onToggle;
               // changed << 3 & 0x70 moves the enabled flags from bits 1 to 3 up to bits 4 to 6.
               // For example, changed = 4 gives 32, so modeToggle receives 0x1A0.
               TapStatsUi.modeToggle(segments, enabled, toggleAction, composer, 0x180 | changed << 3 & 0x70);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13:
            // renderItems does the casts and the skip check for this kind itself.
            return this.renderItems(scopeArg, composerArg, changedArg);
         default: {
            // In this branch the fields hold the selected source, the send status and the manager.
            ModelSource selected = (ModelSource) first;
            ModelStatus sendState = (ModelStatus) second;
            ModelManager manager = (ModelManager) third;
            ColumnScopes scope = (ColumnScopes) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The rows come from ModelSource.ENTRIES, not from a field, and index only decides
               // whether a divider goes first.
               Iterator iterator = ModelSource.ENTRIES.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  ModelSource source = (ModelSource) element;
                  if (index > 0) {
                     composer.startReplaceGroup(-1037258777);
                     ComposeWidgets.Divider(0, composer);
                  } else {
                     composer.startReplaceGroup(-2090242364);
                  }

                  composer.endReplaceGroup();
                  // progress shows under the selected non-Android source while a send is under way
                  int showProgress = source != ModelSource.ANDROID && selected == source && !sendState.equals(ReadyStatus.INSTANCE) ? 1 : 0;
                  // The click task is keyed on the manager instance and on the source's ordinal.
                  boolean invalid = composer.changedInstance(manager) | composer.changed(source.ordinal());
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new ActionTask(manager, source, (byte) 29);
                     composer.updateRememberedValue(onClick);
                  }

                  // Padding is chained after clickable, so the click area includes the padding.
                  Modifier rowModifier = ComposeWidgets.PaddingModifier(ModifierOps.clickable(modifier, false, null, (Function0) onClick, 15));
                  VerticalAlign centerVertically = Layouts.ROW_CENTER;
                  // The row places the text column and the radio button 14 apart, centered
                  // vertically.
                  MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2)), centerVertically, composer, 54);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                  UiNodeCompanion.INSTANCE.getClass();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
                  Updater.set(setMeasurePolicy, composer, rowPolicy);
                  Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                  Updater.set(setLocals, composer, locals);
                  Integer keyHash = hashCode;
                  Function2 setCompositeKey = LayoutNode.SET_COMPOSITE_KEY_HASH;
                  Updater.set(setCompositeKey, composer, keyHash);
                  Updater.checkNode(composer);
                  Function2 setModifier = LayoutNode.SET_MODIFIER;
                  Updater.set(setModifier, composer, materialized);
                  Modifier weight = new LayoutWeight(1.0F, true);
                  // The weighted column takes the row's free width, which leaves the radio button
                  // at the end.
                  MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0);
                  int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifier.materialize(composer, weight);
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
                  // The title block shows the source's label and description.
                  ComposeWidgets.TitleBlock(source.label, source.description, null, 0L, composer, 0, 12);
                  if (showProgress != 0) {
                     composer.startReplaceGroup(-744772632);
                     // The retry lambda is keyed on the manager instance only.
                     boolean managerChanged = composer.changedInstance(manager);
                     Object onRetry = composer.rememberedValue();
                     if (managerChanged || onRetry == empty) {
                        onRetry = new ModelRetryLambda(manager);
                        composer.updateRememberedValue(onRetry);
                     }

                     // Progress shows the send status together with the remembered retry action.
                     ModelProgress.progress(sendState, (Function0) onRetry, composer, 0);
                  } else {
                     composer.startReplaceGroup(-1613080514);
                  }

                  composer.endReplaceGroup();
                  // Closes the column, so the radio button after it goes into the row.
                  composer.endNode();
                  // The radio button is on only for the selected source.
                  ComposeWidgets.RadioButton(selected == source, composer, 0);
                  // Closes the row before the next source begins.
                  composer.endNode();
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
