/*
 * Runs one of several two-argument bodies, picked by the byte kind, against the two captured
 * values. Most bodies take arg1 as a Composer and arg2 as the integer changed flags. Some bodies
 * only call a composable again with flags built from a constant. Others decide from the changed
 * bits whether to emit layout nodes inline or to skip to the group end. Kind 17 is different: arg1
 * is a slot index and arg2 is the value held in that slot, which is released through the captured
 * dispatcher and writer. Any kind without a case reaches the default branch and throws.
 */
package unnamed;

import android.text.format.DateUtils;

import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.internal.RememberEventDispatcher;

/**
 * One class carries many two-argument bodies, chosen by kind; first and second hold the captured
 * values, and their casts are only valid for the kind they were built with. The library kinds
 * (1, 3, 8, 12 to 15, 20 to 25 and the animation step) are LibraryComposeLambda3's. Kinds 0 and 5,
 * which nothing builds, are DetachedComposeLambda3's.
 */
public final class ComposeLambda3 implements Function2 {
   /**
    * Chooses the switch case in invoke; it is set once in either constructor and never changes.
    */
   public final byte kind;
   /**
    * Captured value whose cast depends on kind; for example, kind 6 expects an ArrayList of Triple
    * entries and kind 17 expects a RememberEventDispatcher.
    */
   public final Object first;
   public final Object second;

   /**
    * The int parameter is not stored, so this builds the same object as the other constructor,
    * with the arguments in a different order.
    */
   public ComposeLambda3(byte kind, int unused, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Same fields as the first constructor, with kind passed last and no extra int.
    */
   public ComposeLambda3(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      // Shared by every inline node emission below, which creates a node with it only while the
      // composer is inserting.
      Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
      // Sentinel compared in kind 18 to detect that nothing has been remembered yet at this
      // position.
      Object empty = Composer.Companion.getEmpty();
      // Base modifier that every size, padding and background chain in this method starts from.
      Modifier modifierCompanion = EmptyModifier.INSTANCE;
      // Every kind returns this.
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Each kind is a separate lambda body sharing this class.
      switch(kind) {
         case 2: {
            // Restart body: arg2 is ignored and the flags passed on come from
            // updateChangedFlags(1), not from the caller.
            Modifier modifier = (Modifier)first;
            Function2 headerContent = (Function2)second;
            Composer composer = (Composer)arg1;
            TypingStatsComposables.ContentBox(modifier, headerContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            ComposableWrapper content = (ComposableWrapper)first;
            LayoutScope boxScope = (LayoutScope)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // The first argument is false only when the low two bits of changed equal 2; for
            // example, changed = 2 gives false and 0, so the composer may skip, while changed = 3
            // gives true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Forwards the captured scope with zero changed flags, so the content does its own
               // change checks.
               content.invoke(boxScope, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            ArrayList circles = (ArrayList)first;
            ThemeColors theme = (ThemeColors)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The size is read once, and each entry is a Triple of label String, Number value
               // and Color.
               int size = circles.size();
               int i = 0;

               while(i < size) {
                  Object item = circles.get(i);
                  i++;
                  Triple circle = (Triple)item;
                  String label = (String)circle.getFirst();
                  // Reading through Number accepts any boxed numeric type for the value.
                  double value = ((Number) circle.getSecond()).doubleValue();
                  long color = ((Color)circle.getThird()).value;
                  VerticalAlign verticalAlignment = Layouts.ROW_CENTER;
                  // Each row spaces its children 5 apart and centres them vertically; 54 is the
                  // changed mask passed to the policy builder.
                  RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(5.0F, new SpacingAlignment((byte) 2)), verticalAlignment, composer, 54);
                  // The composer's long key hash is folded to an int before it is stored on the
                  // node.
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifier.materialize(composer, modifierCompanion);
                  // Each circle opens its own row node here and closes it with endNode() at the end
                  // of the loop body; the two must stay paired per iteration.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }

                  // The node properties are applied in this order: measure policy, locals, key
                  // hash, a node check, then the modifier.
                  Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
                  Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                  Integer keyHashValue = keyHash;
                  Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                  Updater.checkNode(composer);
                  Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                  // Colour swatch: an 8 by 8 square clipped to a shape with corner radius 2 and
                  // filled with the circle's colour.
                  BoxLayout.emptyBox(ModifierOps.background(ModifierOps.clip(SizeModifiers.size(modifierCompanion, 8.0F), RoundedShapes.rounded(2.0F)), color, EdgeOutline.RectangleShape), composer, 0);
                  // The text is the label, a space, then formatPercent of the value, drawn at 13
                  // sp in the theme's primary text colour.
                  TextComposables.Text(label + " " + Formatters.formatPercent(value), null, theme.textPrimary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 3072, 3456, 249842);
                  composer.endNode();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            ActionBarState state = (ActionBarState)first;
            Function0 onAction = (Function0)second;
            Composer composer = (Composer)arg1;
            ChatUiKt.actionBar(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         case 9: {
            ArrayList groups = (ArrayList)first;
            ComposableWrapper content = (ComposableWrapper)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // content is invoked once per group with flags 48; an empty list emits nothing.
               int size = groups.size();

               for(int i = 0; i < size; ++i) {
                  Object item = groups.get(i);
                  // Each element is cast to ClipRow here, so any other element type fails with a
                  // ClassCastException.
                  content.invoke((ClipRow)item, composer, 48);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            ClipRow transcript = (ClipRow)first;
            ColorScheme colors = (ColorScheme)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The outer row takes the full available width and starts its children at the row's
               // start edge.
               Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
               VerticalAlign verticalAlignment = Layouts.ROW_CENTER;
               RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, verticalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
               // Opens the outer row node; it is closed by the last endNode() of this body.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = LayoutNode.SET_MEASURE_POLICY;
               Updater.set(setMeasurePolicy, composer, rowPolicy);
               Function2 setLocals = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
               Updater.set(setLocals, composer, rowLocals);
               Integer rowKeyHashValue = rowKeyHash;
               Function2 setKeyHash = LayoutNode.SET_COMPOSITE_KEY_HASH;
               Updater.set(setKeyHash, composer, rowKeyHashValue);
               Updater.checkNode(composer);
               Function2 setModifier = LayoutNode.SET_MODIFIER;
               Updater.set(setModifier, composer, rowMaterialized);
               // The pin box is emitted at width 16 whether or not the row is pinned, so the
               // content column starts at the same offset in both cases.
               Modifier pinModifier = SizeModifiers.width(modifierCompanion, 16.0F);
               MeasurePolicy pinPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
               int pinKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap pinLocals = composer.getCurrentCompositionLocalMap();
               Modifier pinMaterialized = ComposedModifier.materialize(composer, pinModifier);
               // Opens the pin box; the endNode() right after the pin group closes it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, pinPolicy);
               Updater.set(setLocals, composer, pinLocals);
               // Sets the key hash through applyKeyHash instead of the Updater.set call used for
               // the outer row.
               Updater.applyKeyHash(pinKeyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, pinMaterialized);
               boolean pinned = transcript.pinned;
               // A non-null image switches the content box from the text label to an image
               // preview.
               String preview = transcript.image;
               // Both branches open a group, so the single endReplaceGroup() below closes whichever was
               // opened.
               if (pinned) {
                  composer.startReplaceGroup(-535836218);
                  long iconColor = colors.secondaryText;
                  // Draws the "pin.fill" label at size 14.95 in the secondary text colour.
                  TextPainting.drawTextLabel("pin.fill", iconColor, 14.95F, null, 0.0F, composer, 6, 24);
               } else {
                  composer.startReplaceGroup(569000244);
               }

               composer.endReplaceGroup();
               composer.endNode();
               // A 6-wide gap between the pin box and the content.
               Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 6.0F));
               // Weight 1 with fill true makes this box take all the width that the fixed parts
               // leave free.
               LayoutWeight weight = new LayoutWeight(1.0F, true);
               MeasurePolicy contentPolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
               int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
               Modifier contentMaterialized = ComposedModifier.materialize(composer, weight);
               // Opens the weighted content box, which takes the remaining row width; closed by
               // the endNode() after the preview or label.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, contentPolicy);
               Updater.set(setLocals, composer, contentLocals);
               Updater.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, contentMaterialized);
               // Preview and label use different group keys, so when the image appears or
               // disappears the old content is replaced rather than reused.
               if (preview != null) {
                  composer.startReplaceGroup(948642099);
                  ClipboardComposables.LoadImage(preview, SizeModifiers.size(modifierCompanion, 32.0F), 6.0F, composer, 432);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(948742539);
                  // ClipItemLabel returns a Pair: the annotated text and the inline content map
                  // that the Text call needs to render it.
                  Pair label = ClipboardComposables.ClipItemLabel(transcript, 16.0F, colors.secondaryText, composer);
                  AnnotatedText labelText = (AnnotatedText)label.getFirst();
                  Map inlineContent = (Map)label.getSecond();
                  TextComposables.Text(labelText, null, colors.text, TextUnits.sp(16), null, null, 0L, null, 0L, 2, false, 1, 0, inlineContent, null, false, composer, 3072, 3120, 481266);
                  composer.endReplaceGroup();
               }

               composer.endNode();
               // A 12-wide gap separates the content from the details column.
               Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 12.0F));
               // Joins only the non-null values of length and age with " · ", without truncation
               // because the limit is -1. If length is "12" and age is null, the result is "12";
               // if both are null, it is the empty string.
               String details = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{transcript.length, transcript.age}), " · ", "", "", -1, "...", null);
               long detailsColor = colors.secondaryText;
               long detailsSize = TextUnits.sp(13);
               TextStyle detailsStyle = ClipboardComposables.NUMERIC_TEXT_STYLE;
               // The minimum width of 28 keeps the details column from shrinking below that for
               // short strings such as a single digit.
               TextComposables.Text(details, SizeModifiers.defaultMinSize(modifierCompanion, 28.0F, 0.0F, 2), detailsColor, detailsSize, null, null, 0L, new TextAlignment(6), 0L, 0, false, 1, 0, detailsStyle, false, composer, 3120, 1575936, 187888);
               // The last endNode closes the outer row opened at the start of this body.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            // Only the column's barOpen flag is read here; colors supplies the bar colour.
            PanelState column = (PanelState)first;
            ColorScheme colors = (ColorScheme)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Only a selected column draws the accent bar; the unselected branch still opens a
               // group so endReplaceGroup() stays balanced.
               if (column.barOpen) {
                  composer.startReplaceGroup(-1083467326);
                  // The bar is 2 wide and 22 high, filled with the scheme's accent colour.
                  BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 2.0F), 22.0F), colors.accent, EdgeOutline.RectangleShape), composer, 0);
               } else {
                  composer.startReplaceGroup(772311807);
               }

               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            // Restart body that forwards source and entries to SourceBreakdownChart with flags
            // derived from the constant 7.
            StatsSource source = (StatsSource)first;
            List entries = (List)second;
            Composer composer = (Composer)arg1;
            TypingStatsComposables.SourceBreakdownChart(source, entries, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
         case 17: {
            RememberEventDispatcher dispatcher = (RememberEventDispatcher)first;
            SlotWriter writer = (SlotWriter)second;
            // arg1 is the slot index inside the writer, and arg2 is the value stored at that
            // index.
            int slot = (Integer)arg1;
            // Node callbacks are released, reusable holders are ignored, remember holders and scopes are first
            // cleared from the writer at slot, and any other type does nothing.
            if (arg2 instanceof ComposeNodeLifecycleCallback) {
               ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback)arg2;
               dispatcher.releasing(callback);
            } else if (!(arg2 instanceof ReusableRememberObserverHolder)) {
               if (arg2 instanceof RememberObserverHolder) {
                  // The slot is cleared before the holder is forgotten, so the writer no longer
                  // references the holder when the dispatcher handles it.
                  writer.clear(slot);
                  dispatcher.forgetting((RememberObserverHolder)arg2);
               } else if (arg2 instanceof RecomposeScopeImpl) {
                  writer.clear(slot);
                  ((RecomposeScopeImpl)arg2).release();
               }
            }

            return unit;
         }
         case 18: {
            Suggestions suggestions = (Suggestions)first;
            InputHost inputHost = (InputHost)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The visibility flag is read on every composition pass and passed to the icon as
               // its second argument.
               boolean isVisible = (Boolean)suggestions.visibleState.getValue();
               // Non-short-circuit | makes both changedInstance calls run on every pass, so each
               // one checks its own input every time.
               boolean inputsChanged = composer.changedInstance(suggestions) | composer.changedInstance(inputHost);
               Object remembered = composer.rememberedValue();
               // The action is rebuilt when either captured instance changed or on first
               // composition (empty sentinel); otherwise the same Function0 is reused.
               if (inputsChanged || remembered == empty) {
                  remembered = new OpenIntentAction(suggestions, inputHost, (byte)23);
                  composer.updateRememberedValue(remembered);
               }

               // The icon name is fixed as "clock", and the remembered action becomes its
               // callback.
               ClipboardComposables.ClipItemIcon("clock", isVisible, (Function0)remembered, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Function1 onSelect = (Function1)first;
            Function2 content = (Function2)second;
            Composer composer = (Composer)arg1;
            // Restart body for HelpPanel with flags derived from the constant 1, ignoring arg2.
            StatsScreenKt.HelpPanel(onSelect, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 26: {
            Instant timestamp = (Instant)first;
            ThemeColors theme = (ThemeColors)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               NumberFormat integerFormat = Formatters.INTEGER_FORMAT;
               // Both times are epoch milliseconds, so the difference below gives elapsed time in
               // milliseconds.
               long now = System.currentTimeMillis();
               long time = timestamp.toEpochMilli();
               // Anything under 60000 ms old shows "now", and so does a timestamp in the future,
               // because the difference is then negative. For example, 30 s ago gives "now", while
               // 5 minutes ago goes to DateUtils with a minimum resolution of 60000 ms, one
               // minute.
               String text = now - time < 60000L ? "now" : DateUtils.getRelativeTimeSpanString(time, now, 60000L).toString();
               long textColor = theme.textPrimary;
               long fontSize = TextUnits.sp(12);
               FontWeight fontWeight = FontWeight.EXTRA_BOLD;
               // Pill-shaped chip: the modifier clips to a pill, fills it with the theme
               // background, then pads the text by 8 and 3; the text is extra bold at 12 sp.
               TextComposables.Text(text, Paddings.paddingSymmetric(ModifierOps.background(ModifierOps.clip(modifierCompanion, RoundedShapes.PILL), theme.backgroundColor, EdgeOutline.RectangleShape), 8.0F, 3.0F), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199680, 0, 262096);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            SessionOptions options = (SessionOptions)first;
            Function0 onClick = (Function0)second;
            Composer composer = (Composer)arg1;
            // Restart body for SessionBar with flags derived from the constant 1.
            IconResources.SessionBar(options, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 28: {
            List items = (List)first;
            Map states = (Map)second;
            Composer composer = (Composer)arg1;
            // Restart body for StopAnimationList, passing items and states as captured, with flags
            // derived from the constant 391.
            ComposeWidgets.StopAnimationList(items, states, composer, RecomposeScopeImplKt.updateChangedFlags(391));
            return unit;
         }
         default:
            // Reached by any kind without a case in this switch; the message carries the numeric
            // kind.
            throw new IllegalArgumentException("unknown kind " + kind);
      }
   }
}
