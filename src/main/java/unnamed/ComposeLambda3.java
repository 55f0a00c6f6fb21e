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

/**
 * One class carries many two-argument bodies, chosen by kind; first and second hold the captured
 * values, and their casts are only valid for the kind they were built with.
 */
public final class ComposeLambda3 implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * The int parameter is never read; both constructors store the same three fields.
    */
   public ComposeLambda3(byte kind, int unused, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public ComposeLambda3(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
      Object empty = Composer.Companion.getEmpty();
      sl1 modifierCompanion = EmptyModifier.INSTANCE;
      // Every kind returns this except 3, 21 and 23, which return the result of their measure
      // call.
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      // Each kind is a separate lambda body sharing this class.
      switch(kind) {
         case 0: {
            FocusState focusState = (FocusState)first;
            State progressState = (State)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            // The second argument is false only when the low two bits of changed are exactly 2,
            // e.g. changed = 6 gives false, changed = 3 or 4 gives true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier modifier = bj2.c;
               float progress = ((Number)progressState.getValue()).floatValue();
               composer.startReplaceGroup(-139753362);
               // At exactly zero progress no pointer-input modifier is built and bj2.c is drawn as
               // is; both branches end in endReplaceGroup(), so the group opened by startReplaceGroup is closed either way.
               if (progress == 0.0F) {
                  composer.endReplaceGroup();
               } else {
                  ThemeColors theme = ThemeLocal.currentTheme(composer);
                  long baseColor;
                  float alpha;
                  // Dark themes use the fixed color at 0.8 alpha, light themes fx.c at 0.75.
                  if (UiUtils.isDark(theme)) {
                     baseColor = IconResources.colorOf(4279374354L);
                     alpha = 0.8F;
                  } else {
                     baseColor = fx.c;
                     alpha = 0.75F;
                  }

                  long tint = Color.copy(alpha, baseColor);
                  // The first two objects depend on nothing and are created only while the slot
                  // still holds empty; the next three are also rebuilt when progress, tint or
                  // theme changed.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new ProviderFactory((byte)10);
                     composer.updateRememberedValue(remembered);
                  }

                  Function0 onStart = (Function0)remembered;
                  remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new ResultMapper((byte)7);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 mapper = (Function1)remembered;
                  boolean progressChanged = composer.changed(progress);
                  remembered = composer.rememberedValue();
                  if (progressChanged || remembered == empty) {
                     remembered = new ThresholdFunction(progress, (byte)5);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 threshold = (Function1)remembered;
                  boolean tintChanged = composer.changed(tint);
                  remembered = composer.rememberedValue();
                  if (tintChanged || remembered == empty) {
                     remembered = new ColorFunction(tint, (byte)6);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 colorFunction = (Function1)remembered;
                  boolean themeChanged = composer.changedInstance(theme);
                  remembered = composer.rememberedValue();
                  if (themeChanged || remembered == empty) {
                     remembered = new StrengthAction(theme, (byte)26);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 strength = (Function1)remembered;
                  modifier = TypingStatsComposables.withPointerInput(modifier, focusState, onStart, mapper, threshold, colorFunction, strength);
                  composer.endReplaceGroup();
               }

               dl.a(modifier, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            KeyHolder keyHolder = (KeyHolder)first;
            ListBuilder listBuilder = (ListBuilder)second;
            int index = (Integer)arg1;
            ItemEntry item = (ItemEntry)arg2;
            // Keys already in the filter are dropped, and the listener hears only about actual
            // inserts.
            if (!keyHolder.filter.contains(item.key)) {
               listBuilder.insert(index, item);
               listBuilder.listener.onChanged(unit);
            }

            return unit;
         }
         case 2: {
            Modifier modifier = (Modifier)first;
            Function2 headerContent = (Function2)second;
            Composer composer = (Composer)arg1;
            TypingStatsComposables.LayoutContainer(modifier, headerContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            MeasurePolicy measurePolicy = (MeasurePolicy)first;
            ComposableWrapper content = (ComposableWrapper)second;
            un2 scope = (un2)arg1;
            k20 constraints = (k20)arg2;
            il boxScope = new il(scope, constraints.a);
            // The box scope is built from this pass's constraints, so a new kind-4 body wraps
            // content on every measure.
            ComposeLambda3 body = new ComposeLambda3(content, boxScope, (byte)4);
            return measurePolicy.g(scope, scope.f0(new ComposableWrapper(-431986394, true, body), unit), constraints.a);
         }
         case 4: {
            ComposableWrapper content = (ComposableWrapper)first;
            il boxScope = (il)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(boxScope, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            String label = (String)first;
            Function1 onChange = (Function1)second;
            Composer composer = (Composer)arg1;
            UiUtils.labeledRow(label, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         case 6: {
            ArrayList circles = (ArrayList)first;
            ThemeColors theme = (ThemeColors)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               int size = circles.size();
               int i = 0;

               // i is advanced right after the read, so every circle is visited exactly once.
               while(i < size) {
                  Object item = circles.get(i);
                  i++;
                  Triple circle = (Triple)item;
                  String label = (String)circle.getFirst();
                  double value = ((Number) circle.getSecond()).doubleValue();
                  long color = ((Color)circle.getThird()).a;
                  nj verticalAlignment = i3.p;
                  m82 rowPolicy = k82.a(new ve(5.0F, new ErrorLog((byte)2)), verticalAlignment, composer, 54);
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

                  Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
                  Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                  Integer keyHashValue = keyHash;
                  Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                  Updater.checkNode(composer);
                  Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                  dl.a(ModifierOps.background(ModifierOps.clip(SizeModifiers.size(modifierCompanion, 8.0F), RoundedShapes.rounded(2.0F)), color, UiUtils.DEFAULT_SHAPE), composer, 0);
                  // The label and its formatted percentage are joined with one space.
                  TextComposables.Text(label + " " + NumberFormats.formatPercent(value), null, theme.textPrimary, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 3072, 3456, 249842);
                  composer.endNode();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            ActionState state = (ActionState)first;
            Function0 onAction = (Function0)second;
            Composer composer = (Composer)arg1;
            ChatUiKt.actionBar(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
         case 8: {
            ld builder = (ld)first;
            h linkListener = (h)second;
            String url = (String)arg1;
            String text = (String)arg2;
            // Every link gets the same style set, differing only by url.
            ku2 linkStyles = new ku2(new dl2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, ms2.c, null, 61439), null, null, null);
            ef1 link = new ef1(url, linkStyles, new FrameCondition(linkListener, url));
            // The range starts at the current text length, so it covers exactly the text appended
            // by builder.c below.
            kd range = new kd(link, builder.e.length(), 0, 12);
            ArrayList styleStack = builder.f;
            // The same range goes into both f and g; index is its position in f.
            styleStack.add(range);
            builder.g.add(range);
            int index = styleStack.size() - 1;

            // builder.e(index) runs even if builder.c throws, so the push onto f is always
            // matched.
            try {
               builder.c(text);
            } finally {
               builder.e(index);
            }

            return unit;
         }
         case 9: {
            ArrayList groups = (ArrayList)first;
            ComposableWrapper content = (ComposableWrapper)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               int size = groups.size();

               for(int i = 0; i < size; ++i) {
                  Object item = groups.get(i);
                  content.invoke((Transcript)item, composer, 48);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Transcript transcript = (Transcript)first;
            ColorScheme colors = (ColorScheme)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
               nj verticalAlignment = i3.p;
               m82 rowPolicy = k82.a(IconResources.DEFAULT_SPACING, verticalAlignment, composer, 48);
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
               Modifier pinModifier = SizeModifiers.width(modifierCompanion, 16.0F);
               MeasurePolicy pinPolicy = dl.c(i3.j, false);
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
               Updater.applyKeyHash(pinKeyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, pinMaterialized);
               boolean pinned = transcript.pinned;
               String preview = transcript.preview;
               // Both branches open a group, so the single endReplaceGroup() below closes whichever was
               // opened.
               if (pinned) {
                  composer.startReplaceGroup(-535836218);
                  long iconColor = colors.secondaryText;
                  Text.icon("pin.fill", iconColor, 14.95F, null, 0.0F, composer, 6, 24);
               } else {
                  composer.startReplaceGroup(569000244);
               }

               composer.endReplaceGroup();
               // Closes the pin box.
               composer.endNode();
               ee0.c(composer, SizeModifiers.width(modifierCompanion, 6.0F));
               j91 weight = new LayoutWeight(1.0F, true);
               MeasurePolicy contentPolicy = dl.c(i3.f, false);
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
               // A preview is shown as an image; without one the label is built from the
               // transcript instead.
               if (preview != null) {
                  composer.startReplaceGroup(948642099);
                  ClipboardComposables.LoadImage(preview, SizeModifiers.size(modifierCompanion, 32.0F), 6.0F, composer, 432);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(948742539);
                  Pair label = ClipboardComposables.ClipItemLabel(transcript, 16.0F, colors.secondaryText, composer);
                  AnnotatedText labelText = (AnnotatedText)label.getFirst();
                  Map inlineContent = (Map)label.getSecond();
                  TextComposables.Text(labelText, null, colors.text, TextUnits.sp(16), null, null, 0L, null, 0L, 2, false, 1, 0, inlineContent, null, false, composer, 3072, 3120, 481266);
                  composer.endReplaceGroup();
               }

               // Closes the content box.
               composer.endNode();
               ee0.c(composer, SizeModifiers.width(modifierCompanion, 12.0F));
               // The two lines are joined with " · ", e.g. "A" and "B" give "A · B".
               String details = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{transcript.firstLine, transcript.secondLine}), " · ", "", "", -1, "...", null);
               long detailsColor = colors.secondaryText;
               long detailsSize = TextUnits.sp(13);
               TextStyle detailsStyle = ClipboardComposables.NumericTextStyle;
               TextComposables.Text(details, bj2.m(modifierCompanion, 28.0F, 0.0F, 2), detailsColor, detailsSize, null, null, 0L, new kr2(6), 0L, 0, false, 1, 0, detailsStyle, false, composer, 3120, 1575936, 187888);
               // Closes the outer row node.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            ColumnState column = (ColumnState)first;
            ColorScheme colors = (ColorScheme)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Only a selected column draws the accent bar; the unselected branch still opens a
               // group so endReplaceGroup() stays balanced.
               if (column.selected) {
                  composer.startReplaceGroup(-1083467326);
                  dl.a(ModifierOps.background(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 2.0F), 22.0F), colors.accent, UiUtils.DEFAULT_SHAPE), composer, 0);
               } else {
                  composer.startReplaceGroup(772311807);
               }

               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            ItemCollection collection = (ItemCollection)first;
            ItemsCollector collector = (ItemsCollector)second;
            Composer composer = (Composer)arg1;
            collection.render(collector, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            GroupRenderer renderer = (GroupRenderer)first;
            Group group = (Group)second;
            Composer composer = (Composer)arg1;
            renderer.render(group, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            wr2 dataProvider = (wr2)first;
            hs2 menuHost = (hs2)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               boolean providerChanged = composer.changed(dataProvider);
               Object remembered = composer.rememberedValue();
               // The wrapped data getter is rebuilt only when dataProvider changed or the slot is
               // empty; its current value is read on every pass.
               if (providerChanged || remembered == empty) {
                  remembered = ck2.b(new MethodRef(0, dataProvider, wr2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte)4));
                  composer.updateRememberedValue(remembered);
               }

               o70.a(menuHost, (vr2)((State)remembered).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            hs2 menuHost = (hs2)first;
            vr2 menuData = (vr2)second;
            Composer composer = (Composer)arg1;
            o70.a(menuHost, menuData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 16: {
            SummarySource source = (SummarySource)first;
            List entries = (List)second;
            Composer composer = (Composer)arg1;
            TypingStatsComposables.SourceBreakdownChart(source, entries, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
         case 17: {
            r52 dispatcher = (r52)first;
            kj2 writer = (kj2)second;
            int slot = (Integer)arg1;
            // rz values go to dispatcher.f, e72 values are ignored, cq0 and RecomposeScopeImpl values are first
            // written into the writer at slot, and any other type does nothing.
            if (arg2 instanceof rz) {
               rz callback = (rz)arg2;
               dispatcher.f.b(callback);
            } else if (!(arg2 instanceof e72)) {
               if (arg2 instanceof cq0) {
                  tp.b0(writer, slot, arg2);
                  dispatcher.e((cq0)arg2);
               } else if (arg2 instanceof RecomposeScopeImpl) {
                  tp.b0(writer, slot, arg2);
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
               boolean isVisible = (Boolean)suggestions.visibleState.getValue();
               boolean inputsChanged = composer.changedInstance(suggestions) | composer.changedInstance(inputHost);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == empty) {
                  remembered = new OpenIntentAction(suggestions, inputHost, (byte)23);
                  composer.updateRememberedValue(remembered);
               }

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
            StatsScreenKt.HelpPanel(onSelect, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 20: {
            ValueHolder holder = (ValueHolder)first;
            Function2 content = (Function2)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Boolean activeValue = (Boolean)holder.state.getValue();
               boolean active = activeValue;
               // Opens a reusable group keyed by the active value; endReusableGroup closes it at the
               // end of this branch.
               composer.startReusableGroup(207, activeValue);
               boolean activeChanged = composer.changed(active);
               if (active) {
                  content.invoke(composer, 0);
               } else {
                  // If the flag did not change, the existing contents are skipped; if it did, they
                  // are deactivated so they can be reused when the value turns true again.
                  composer.deactivateToEndGroup(activeChanged);
               }

               composer.endReusableGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            ns0 columns = (ns0)first;
            ue arrangement = (ue)second;
            Density density = (Density)arg1;
            k20 constraints = (k20)arg2;
            // An unbounded width is reported here because the split below needs a finite width.
            if (k20.h(constraints.a) == Integer.MAX_VALUE) {
               nz0.a("LazyVerticalGrid's width should be bound by parent.");
            }

            int maxWidth = k20.h(constraints.a);
            int spacing = density.n0(arrangement.b());
            int count = columns.a;
            // Spacing is only between columns: e.g. width 100, spacing 4 and 3 columns leave 100 −
            // 2·4 = 92.
            int available = maxWidth - (count - 1) * spacing;
            int baseSize = available / count;
            // The remainder goes one pixel each to the first columns: 92 / 3 gives sizes 31, 31,
            // 30, which add back to 92. A count of zero would divide by zero.
            int remainder = available % count;
            ArrayList sizes = new ArrayList(count);

            for(int column = 0; column < count; column++) {
               sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
            }

            int[] sizeArray = CollectionsKt.toIntArray(sizes);
            int[] positions = new int[sizeArray.length];
            // The arrangement fills positions for left-to-right layout; the result pairs each size
            // with its offset.
            arrangement.t(density, maxWidth, sizeArray, d81.Ltr, positions);
            return new ga1(sizeArray, positions);
         }
         case 22: {
            ab1 itemProvider = (ab1)first;
            za1 itemState = (za1)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               bb1 items = (bb1)itemProvider.b.a();
               int index = itemState.c;
               Object key = itemState.a;
               // The cached index is trusted only when it is in range and still holds the same
               // key; otherwise the key is looked up again.
               if (index >= items.a() || !items.b(index).equals(key)) {
                  index = items.e(key);
                  // When the key is gone (-1), the old index is left in itemState and nothing is
                  // rendered, but a group is still opened and closed.
                  if (index != -1) {
                     itemState.c = index;
                  }
               }

               if (index != -1) {
                  composer.startReplaceGroup(-1664741271);
                  kf0.e(items, itemProvider.a, index, itemState.a, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1664505826);
                  composer.endReplaceGroup();
               }

               // The action is rebuilt only when itemState changed; the effect is keyed on every pass,
               // even for a missing item.
               boolean stateChanged = composer.changedInstance(itemState);
               Object remembered = composer.rememberedValue();
               if (stateChanged || remembered == empty) {
                  remembered = new StrengthAction(itemState, (byte)9);
                  composer.updateRememberedValue(remembered);
               }

               EffectsKt.DisposableEffect(key, (Function1)remembered, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            ab1 itemProvider = (ab1)first;
            db1 measurePolicy = (db1)second;
            un2 scope = (un2)arg1;
            k20 constraints = (k20)arg2;
            return measurePolicy.a(new eb1(itemProvider, scope), constraints.a);
         }
         case 24: {
            ComposableWrapper content = (ComposableWrapper)first;
            ComposableItem item = (ComposableItem)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               content.invoke(item, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            kq1 coordinator = (kq1)first;
            hq1 drawBlock = (hq1)second;
            io canvas = (io)arg1;
            cs0 layer = (cs0)arg2;
            LayoutNode layoutNode = coordinator.y;
            // Only when layoutNode.I() holds are canvas and layer stored and drawBlock run through
            // the snapshot observer; otherwise W is set so the skipped draw is recorded.
            if (layoutNode.I()) {
               coordinator.T = canvas;
               coordinator.S = layer;
               sv1 snapshotObserver = w81.a(layoutNode).getSnapshotObserver();
               od1 onCommit = kq1.Z;
               snapshotObserver.a.c(coordinator, onCommit, drawBlock);
               coordinator.W = false;
            } else {
               coordinator.W = true;
            }

            return unit;
         }
         case 26: {
            Instant timestamp = (Instant)first;
            ThemeColors theme = (ThemeColors)second;
            Composer composer = (Composer)arg1;
            int changed = (Integer)arg2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               NumberFormat integerFormat = NumberFormats.INTEGER_FORMAT;
               long now = System.currentTimeMillis();
               long time = timestamp.toEpochMilli();
               // Anything under one minute shows "now": 30 s ago gives "now", while 5 minutes ago
               // gives a relative string at minute resolution, such as "5 minutes ago" in English.
               String text = now - time < 60000L ? "now" : DateUtils.getRelativeTimeSpanString(time, now, 60000L).toString();
               long textColor = theme.textPrimary;
               long fontSize = TextUnits.sp(12);
               do0 fontWeight = do0.j;
               TextComposables.Text(text, pk.J(ModifierOps.background(ModifierOps.clip(modifierCompanion, RoundedShapes.PILL), theme.backgroundColor, UiUtils.DEFAULT_SHAPE), 8.0F, 3.0F), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199680, 0, 262096);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            SessionOptions options = (SessionOptions)first;
            Function0 onClick = (Function0)second;
            Composer composer = (Composer)arg1;
            IconResources.SessionBar(options, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 28: {
            List items = (List)first;
            Map states = (Map)second;
            Composer composer = (Composer)arg1;
            ComposeWidgets.StopAnimationList(items, states, composer, RecomposeScopeImplKt.updateChangedFlags(391));
            return unit;
         }
         default: {
            FloatHolder holder = (FloatHolder)first;
            Easing easing = (Easing)second;
            float target = (Float)arg1;
            float current = holder.value;
            // Easing is applied to the remaining distance, not the target: with current 10, target
            // 20 and an easing that halves its input, the value becomes 15.
            holder.value = easing.evaluate(target - current) + current;
            return unit;
         }
      }
   }
}
