/*
 * Builds one of several Compose sections, chosen by the tag byte, when invoked as a three-argument
 * function of receiver scope, composer and changed bits. The constructors store up to five
 * captured values in first through fifth. Each branch of invoke casts those fields to its own
 * types, so the same field means different things for different tags. Every branch first tests the
 * changed bits to choose between running its body and calling xp.skipToGroupEnd(). A body that
 * runs remembers its click handlers and content builders in the composer, keyed on their inputs,
 * and emits layout nodes with a start, create-or-reuse, update and end sequence.
 */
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
 * Each instance is fixed to one branch by tag. Which field holds which value depends on the
 * constructor used, so a new caller must match the casts in the case it targets.
 */
public final class ComposeSectionRenderer implements Function3 {
    /**
     * Cases 0 to 7 each have their own branch. Any other value, 8 included, runs the default
     * branch that builds the share and delete menu.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    /**
     * Fixes tag 5, the activity heatmap card. ranks goes into fourth and tracker into third, which
     * matches the casts at the top of case 5.
     */
    public ComposeSectionRenderer(DailyTotals totals, ThemeColors palette, List ranks, TextMeasurer tracker, List intervals) {
        tag = 5;
        this.first = totals;
        this.second = palette;
        this.fourth = ranks;
        this.third = tracker;
        this.fifth = intervals;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte tag = this.tag;
        // Node factory handed to xp.createNode whenever a branch has to insert a new layout node
        // instead of reusing one.
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        // Sentinel returned by xp.rememberedValue() when a slot holds nothing yet. Each remember
        // step below compares against it, so the value is built on first composition even if no
        // input reports a change.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Only the branch for this instance's tag runs. The shared locals above are read by
        // several branches.
        switch (tag) {
            case 0:
                {
                    ListScrollState listState = (ListScrollState) first;
                    String query = (String) second;
                    ColorScheme source = (ColorScheme) third;
                    List items = (List) fourth;
                    Function1 onSelect = (Function1) fifth;
                    // The receiver is the layout scope whose maximum width sizes the list below.
                    LayoutScope constraints = (LayoutScope) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    // When the low bits of changed are zero, bit 4 or bit 2 is set from
                    // xp.changed(constraints) before the skip test below.
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(constraints) ? 4 : 2;
                    }
                    // The body runs unless (dirty & 0x13) equals 18. Otherwise xp.skipToGroupEnd() is called
                    // and nothing is emitted.
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The list takes three quarters of constraints.getMaxWidth() minus 12, capped at
                        // 520. For example, 400 gives 291, and 800 gives 591, which is capped to
                        // 520.
                        float available = (constraints.getMaxWidth() - 12.0F) * 0.75F;
                        Dp availableDp = new Dp(available);
                        Dp maxDp = new Dp(520.0F);
                        // Smaller of the two Dp values. An available width of exactly 520 keeps
                        // availableDp.
                        Dp widthDp = availableDp.compareTo(maxDp) > 0 ? maxDp : availableDp;
                        Modifier modifier = Canvases.drawWithContent(Transforms.graphicsLayer(SizeModifiers.FILL_MAX_SIZE, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1, 983039),
                                new IconSource((byte) 1));
                        PaddingValues padding = Paddings.paddingValues(14.0F, 5);
                        // Non-short-circuit | makes every changed call run on every pass, so the
                        // composer records the inputs in the same order each time. With || a later
                        // check could be skipped after an earlier one returned true.
                        boolean inputsChanged = xp.changed(query) | xp.changedInstance(source) | xp.changedInstance(items);
                        float width = widthDp.value;
                        // The capped width also counts as an input, so a new max width rebuilds
                        // the list content even when the data is the same.
                        boolean invalid = inputsChanged | xp.changed(width) | xp.changed(onSelect);
                        Object content = xp.rememberedValue();
                        // The Trimmed builder takes query, items, source, width and onSelect. It
                        // is rebuilt only when one of them changed or the slot is empty. Otherwise
                        // the stored builder is passed to LazyColumn again.
                        if (invalid || content == empty) {
                            content = new Trimmed(query, items, source, width, onSelect);
                            xp.updateRememberedValue(content);
                        }
                        // Scroll position lives in the caller's listState and is not held here, so
                        // it survives rebuilding the content builder.
                        LazyDslKt.LazyColumn(modifier, listState, padding, true, null, null, null, false, null, (Function1) content, xp,
                                3456, 496);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 modifierSetter = LayoutNode.SET_MODIFIER;
                    Function2 keyHashSetter = LayoutNode.SET_COMPOSITE_KEY_HASH;
                    Function2 localsSetter = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                    Function2 policySetter = LayoutNode.SET_MEASURE_POLICY;
                    // entries sets the cell count and order for the stat row. Each element is cast
                    // to StatItem inside the loop.
                    List entries = (List) fourth;
                    TextMeasurer tracker = (TextMeasurer) first;
                    Density measurer = (Density) second;
                    ThemeColors palette = (ThemeColors) third;
                    Function2 navigator = (Function2) fifth;
                    LayoutScope constraints = (LayoutScope) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(constraints) ? 4 : 2;
                    }
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // Each of three columns gets a third of constraints.getMaxWidth() minus 2. For
                        // example, 302 gives 100.
                        float columnWidth = (constraints.getMaxWidth() - 2.0F) / 3.0F;
                        // Predicate cached on entries, tracker, measurer and columnWidth. It
                        // decides whether a font size fits every entry into its column.
                        boolean invalid = xp.changedInstance(entries) | xp.changed(tracker) | xp.changed(measurer) | xp.changed(columnWidth);
                        Object cached = xp.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new ColumnFitPredicate(entries, tracker, measurer, columnWidth);
                            xp.updateRememberedValue(cached);
                        }
                        Function1 fits = (Function1) cached;
                        // First font size accepted by the fit check, or null when none fits
                        Iterator sizes = CollectionsKt.listOf(new Integer[]{28, 24}).iterator();
                        Object candidate;
                        // Sizes are tried in the order 28, then 24. If 28 passes, 24 is never
                        // tested. If the iterator runs out, candidate becomes null and the loop
                        // ends through break.
                        do {
                            if (!sizes.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = sizes.next();
                        } while (!(Boolean) fits.invoke(candidate));
                        Integer fontSize = (Integer) candidate;
                        // A fitting size lays the entries out side by side in one row. A null size
                        // falls through to the stacked section below.
                        if (fontSize != null) {
                            // Each xp.startReplaceGroup opens a group closed by xp.endReplaceGroup(), and each xp.startReusableNode node
                            // is closed by xp.endNode(). Keep these pairs balanced when adding
                            // branches.
                            xp.startReplaceGroup(-120969737);
                            Modifier base = EmptyModifier.INSTANCE;
                            Modifier rowModifier = ComposeWidgets.CardModifier(xp, SizeModifiers.heightMinIntrinsic(SizeModifiers.fillMaxWidth(base, 1.0F)));
                            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, Layouts.ROW_TOP, xp, 0);
                            // The key hash, locals and materialized modifier are all read before
                            // xp.startReusableNode. They are written into the node afterwards, in
                            // the same order each time.
                            int rowKeyHash = Long.hashCode(xp.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = xp.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifier.materialize(xp, rowModifier);
                            xp.startReusableNode();
                            // When the composer is inserting, a fresh node comes from nodeFactory.
                            // Otherwise the existing node is reused, and the Updater calls below
                            // refresh only what changed.
                            if (xp.getInserting()) {
                                xp.createNode(nodeFactory);
                            } else {
                                xp.useNode();
                            }
                            Updater.set(policySetter, xp, rowPolicy);
                            Updater.set(localsSetter, xp, rowLocals);
                            Updater.applyKeyHash(rowKeyHash, xp, keyHashSetter, xp);
                            Updater.set(modifierSetter, xp, rowMaterialized);
                            // This group wraps the whole loop, so the number of cells can change
                            // between passes and the group is still closed at the end.
                            xp.startReplaceGroup(459421229);
                            Iterator entryIterator = entries.iterator();
                            int index = 0;
                            while (entryIterator.hasNext()) {
                                Object next = entryIterator.next();
                                int nextIndex = index + 1;
                                // The index goes negative only after more than Integer.MAX_VALUE
                                // entries. That case ends in CollectionsKt.throwIndexOverflow() and a throw.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                StatItem entry = (StatItem) next;
                                // A 1 dp divider goes before every entry except the first, so n
                                // entries get n - 1 dividers. For example, 3 entries give dividers
                                // before the second and third. The else opens an empty group so
                                // the two paths stay distinguishable.
                                if (index > 0) {
                                    xp.startReplaceGroup(-161289160);
                                    BoxLayout.emptyBox(ModifierOps.background(SizeModifiers.width(Paddings.paddingSymmetricDefault(base, 0.0F, 18.0F, 1), 1.0F).then(SizeModifiers.FILL_MAX_HEIGHT), palette.dividerColor, EdgeOutline.RectangleShape),
                                            xp, 0);
                                } else {
                                    xp.startReplaceGroup(-704905367);
                                }
                                xp.endReplaceGroup();
                                // Weight 1 with fill true for every cell, so the cells split the
                                // row width evenly.
                                LayoutWeight weight = new LayoutWeight(1.0F, true);
                                // The click handler is remembered per entry. Each loop pass reads
                                // its own slot in order, so the handler is rebuilt when that entry
                                // or the navigator changes.
                                boolean clickInvalid = xp.changed(navigator) | xp.changedInstance(entry);
                                Object onClick = xp.rememberedValue();
                                if (clickInvalid || onClick == empty) {
                                    onClick = new EntryClickAction(navigator, entry, (byte) 0);
                                    xp.updateRememberedValue(onClick);
                                }
                                // The 18 padding is applied after the weight and press modifiers,
                                // and the result becomes the cell column's modifier.
                                Modifier cellModifier = Paddings.paddingAll(ComposeWidgets.PressableModifier(weight, (Function0) onClick, xp), 18.0F);
                                SpacedArrangement cellSpacing = new SpacedArrangement(14.0F, new SpacingAlignment((byte) 2));
                                HorizontalAlignment start = Layouts.COLUMN_START;
                                // The cell is a column spaced 14 apart, holding the icon above an
                                // inner text column.
                                ColumnPolicy cellPolicy = ColumnLayout.columnMeasurePolicy(cellSpacing, start, xp, 6);
                                int cellKeyHash = Long.hashCode(xp.getCompositeKeyHashCode());
                                CompositionLocalMap cellLocals = xp.getCurrentCompositionLocalMap();
                                Modifier cellMaterialized = ComposedModifier.materialize(xp, cellModifier);
                                xp.startReusableNode();
                                if (xp.getInserting()) {
                                    xp.createNode(nodeFactory);
                                } else {
                                    xp.useNode();
                                }
                                Updater.set(policySetter, xp, cellPolicy);
                                Updater.set(localsSetter, xp, cellLocals);
                                Updater.applyKeyHash(cellKeyHash, xp, keyHashSetter, xp);
                                Updater.set(modifierSetter, xp, cellMaterialized);
                                // A 34 icon for the entry's symbol, with its tint resolved against
                                // the current palette.
                                ComposeWidgets.CircleIcon(entry.symbol, entry.tint.resolve(palette), 34.0F, xp, 384, 0);
                                // The inner column, spaced 2 apart, stacks the count over the
                                // label.
                                ColumnPolicy textPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 2)), start, xp, 6);
                                int textKeyHash = Long.hashCode(xp.getCompositeKeyHashCode());
                                CompositionLocalMap textLocals = xp.getCurrentCompositionLocalMap();
                                Modifier textMaterialized = ComposedModifier.materialize(xp, base);
                                xp.startReusableNode();
                                if (xp.getInserting()) {
                                    xp.createNode(nodeFactory);
                                } else {
                                    xp.useNode();
                                }
                                Updater.set(policySetter, xp, textPolicy);
                                Updater.set(localsSetter, xp, textLocals);
                                Updater.applyKeyHash(textKeyHash, xp, keyHashSetter, xp);
                                Updater.set(modifierSetter, xp, textMaterialized);
                                // The count is formatted with the default locale's grouping
                                // separators. For example, 12345 becomes "12,345" in an English
                                // locale. It is drawn at the font size chosen by the fit check.
                                TextComposables.Text(String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(entry.count)}, 1)),
                                        null, palette.textPrimary, TextUnits.sp(fontSize), FontWeight.THIN, null, TextUnits.em(-0.02), null, 0L, 0, false, 1,
                                        0, null, false, xp, 196608, 3072, 253778);
                                TextComposables.Text(entry.label, null, palette.textSecondary, TextSizes.CAPTION, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                        false, xp, 0, 3072, 253938);
                                // The first endNode closes the inner text column and the second
                                // closes the cell column. The row node stays open until after the
                                // loop.
                                xp.endNode();
                                xp.endNode();
                                index = nextIndex;
                            }
                            // Closes the loop group, then the row node, then the outer group
                            // opened for the fitting case, in reverse order of opening.
                            xp.endReplaceGroup();
                            xp.endNode();
                            xp.endReplaceGroup();
                            return unit;
                        }
                        // Fallback when no font size fits: the entries are passed whole to
                        // their stacked rows (ComposeLambda kind 4) inside a section.
                        xp.startReplaceGroup(-119853861);
                        ComposeWidgets.Section(null, null,
                                ComposableWrapper.composableLambda(xp, -2127796754, true, new ComposeLambda(entries, navigator, palette, (byte) 4)), xp,
                                384, 3);
                        xp.endReplaceGroup();
                        return unit;
                    }
                    xp.skipToGroupEnd();
                    return unit;
                }
            case 2:
                {
                    Function0 owner = (Function0) first;
                    MutableState firstState = (MutableState) second;
                    IndexState layoutInfo = (IndexState) third;
                    MutableState secondState = (MutableState) fourth;
                    MutableState thirdState = (MutableState) fifth;
                    // The receiver here is the padding of the surrounding content, not a layout
                    // scope. Its bottom value drives both offsets provided below.
                    PaddingValues contentScope = (PaddingValues) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(contentScope) ? 4 : 2;
                    }
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The padding is built from contentScope.bottom, and its bottom is the
                        // value provided and passed to the content.
                        PaddingValues padding = Paddings.paddingValues(contentScope.bottom, 7);
                        float bottom = padding.bottom;
                        Object cached = xp.rememberedValue();
                        // Remembered with no keys, so this state starts at 0 dp on first
                        // composition and keeps its value across recompositions.
                        if (cached == empty) {
                            cached = SnapshotStateKt.mutableStateOf(new Dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                            xp.updateRememberedValue(cached);
                        }
                        MutableState heldOffset = (MutableState) cached;
                        WeakHashMap insetsCache = InsetsHolder.CACHE;
                        // The held offset follows the bottom value only while the keyboard is not
                        // visible. While it is visible, the last value is frozen. For example, a
                        // bottom of 24 seen before the keyboard opens stays 24 until it closes.
                        if (!(Boolean) InsetsHolder.current(xp).keyboard.visibleState.getValue()) {
                            heldOffset.setValue(new Dp(bottom));
                        }
                        ProvidedValue[] provided = new ProvidedValue[2];
                        // FirstHandler always gets the current bottom, and SecondHandler gets the
                        // held value, which can differ while the keyboard is up.
                        provided[0] = UiComponents.FirstHandler.provides(new Dp(bottom));
                        ProvidableCompositionLocal offsetLocal = UiComponents.SecondHandler;
                        Dp offset = (Dp) heldOffset.getValue();
                        float offsetValue = offset.value;
                        provided[1] = offsetLocal.provides(offset);
                        // The wrapped content receives the padding and all captured states, and
                        // reads the two provided offsets from the locals.
                        CompositionLocalKt.CompositionLocalProvider(provided, ComposableWrapper.composableLambda(xp, -193492790, true,
                                new InsetsContent(padding, owner, firstState, layoutInfo, secondState, thirdState)), xp,
                                48);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    List entries = (List) fourth;
                    Function2 navigator = (Function2) first;
                    InputHost itemSource = (InputHost) second;
                    State expanded = (MutableState) third;
                    ArrayList items = (ArrayList) fifth;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    // This branch has no receiver parameter, so only bits 0 and 4 are tested. The
                    // body is skipped only when (dirty & 0x11) equals 16.
                    if (xp.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // The item content is built once per pass and shared by whichever of the
                        // two layouts below is used.
                        ComposableWrapper itemContent = ComposableWrapper.composableLambda(xp, 1230108918, true, new ComposeLambda2(navigator, itemSource, (byte) 6));
                        // Extra bottom spacing of 6 applies only when entries is non-empty. An
                        // empty list gets 0.
                        float bottomPadding = entries.isEmpty() ? 0.0F : 6.0F;
                        Modifier modifier = Paddings.paddingEachDefault(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                        // A box measure policy aligned top-start, with the flag set to false,
                        // hosts the chosen layout.
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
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
                        // The expanded state uses FlowLayout.FlowRow with 6 spacing on both axes. Otherwise the
                        // items go to ClipboardComposables.CenteredContent.
                        if ((Boolean) expanded.getValue()) {
                            xp.startReplaceGroup(366147991);
                            FlowLayout.FlowRow(null, new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), new SpacedArrangement(6.0F, new SpacingAlignment((byte) 2)), null, 0, 0,
                                    ComposableWrapper.composableLambda(xp, 856949655, true, new ComposeLambda2(items, itemContent, (byte) 7)),
                                    xp, 1572864);
                            xp.endReplaceGroup();
                        } else {
                            xp.startReplaceGroup(366484217);
                            ClipboardComposables.CenteredContent(ComposableWrapper.composableLambda(xp, -37185909, true, new ComposeLambda3(items, itemContent, (byte) 9)), xp,
                                    6);
                            xp.endReplaceGroup();
                        }
                        // Closes the box node opened above, after either branch has closed its own
                        // group.
                        xp.endNode();
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    VocabularyWord editing = (VocabularyWord) first;
                    MutableState wordState = (MutableState) second;
                    MutableState writtenState = (MutableState) third;
                    Function0 firstAction = (Function0) fourth;
                    Function0 secondAction = (Function0) fifth;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if (xp.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // The first two sections always show. The word field and the
                        // written-instead field are each edited through a ChatActionLambda bound
                        // to their own state, with kinds 2 and 3.
                        ComposeWidgets.Section("Word", "Spelled and capitalized as iikb should type it.",
                                ComposableWrapper.composableLambda(xp, 1064264624, true, new ChatActionLambda(wordState, (byte) 2)), xp, 438, 0);
                        ComposeWidgets.Section("Written Instead",
                                "What the voice model writes when you say it, separated by commas. Leave it empty to fix only spaces, hyphens and capitals.",
                                ComposableWrapper.composableLambda(xp, -1870105113, true, new ChatActionLambda(writtenState, (byte) 3)), xp, 438, 0);
                        // The action section with the two actions appears only when an existing
                        // word is being edited. A null editing value opens and closes an empty
                        // group instead.
                        if (editing != null) {
                            xp.startReplaceGroup(2113263361);
                            ComposeWidgets.Section(null, null,
                                    ComposableWrapper.composableLambda(xp, -1058097653, true, new ComposeLambda2(firstAction, secondAction, (byte) 10)), xp, 384, 3);
                            xp.endReplaceGroup();
                        } else {
                            xp.startReplaceGroup(2113441146);
                            xp.endReplaceGroup();
                        }
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    DailyTotals totals = (DailyTotals) first;
                    ThemeColors palette = (ThemeColors) second;
                    List ranks = (List) fourth;
                    TextMeasurer tracker = (TextMeasurer) third;
                    List intervals = (List) fifth;
                    LayoutScope constraints = (LayoutScope) receiver;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if ((dirty & 6) == 0) {
                        dirty |= xp.changed(constraints) ? 4 : 2;
                    }
                    if (xp.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // The week count comes from constraints.getMaxWidth() minus 59, divided by 13 and
                        // truncated, then passed to RangesKt.coerceIn with bounds 1 and 53. For example, 400
                        // gives 26 before that call.
                        int weeks = RangesKt.coerceIn((int) ((constraints.getMaxWidth() - 36.0F - 26.0F + 3.0F) / 13.0F), 1, 53);
                        // The range covers weeks times 7 days back from today. For example, 26
                        // weeks starts the range 182 days ago.
                        LocalDate rangeStart = LocalDate.now().minusDays(weeks * 7L);
                        Map dayEntries = totals.entries;
                        // Days after the range start with a non-zero combined count
                        int activeDays = 0;
                        // Only dates present as keys in totals.entries are checked. A date equal
                        // to rangeStart is not counted, because the comparison is strictly
                        // greater.
                        for (Map.Entry entry : (Set<Map.Entry>) dayEntries.entrySet()) {
                            LocalDate day = (LocalDate) entry.getKey();
                            if (day.compareTo(rangeStart) > 0) {
                                Pair counts = DailyStats.countsForDate(ranks, totals, day);
                                int firstCount = ((Number) counts.getFirst()).intValue();
                                // A day is active when the two counts from DailyStats.countsForDate sum
                                // above zero.
                                if (((Number) counts.getSecond()).intValue() + firstCount > 0) {
                                    activeDays++;
                                }
                            }
                        }
                        // Converts weeks to months at 4.35 weeks per month, rounded. For example,
                        // 26 weeks gives 5.98, which rounds to 6.
                        int months = MathKt.roundToInt(weeks / 4.35);
                        // The title reads "Past year" from 52 weeks up, and otherwise shows the
                        // rounded month count. The subtitle uses the singular only for exactly one
                        // day, for example "1 active day" and "3 active days".
                        StatsUi.statCard("square.grid.3x3.fill", ColorPalettes.mintPalette.resolve(palette),
                                weeks >= 52 ? "Past year" : HashCombiner.format("Past ", " months", months),
                                activeDays + " active " + (activeDays == 1 ? "day" : "days")
                                        + " \u00b7 shaded by words written", null,
                                ComposableWrapper.composableLambda(xp, 396445699, true, new HeatmapContent(palette, weeks, ranks, tracker, totals, intervals)),
                                xp, 196614, 16);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Iterable pairs = (List) fourth;
                    Function1 onSelect = (Function1) fifth;
                    ThemeColors palette = (ThemeColors) first;
                    MutableState selectedState = (MutableState) third;
                    String selectedKey = (String) second;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if (xp.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // One list item per pair: the first value is the key passed to the click
                        // handler, and the second is the label shown.
                        for (Pair pair : (Iterable<Pair>) pairs) {
                            String key = (String) pair.getFirst();
                            String label = (String) pair.getSecond();
                            ComposableWrapper text = ComposableWrapper.composableLambda(xp, -680361806, true, new WordRow(label, palette, (byte) 0));
                            // The handler is keyed on onSelect and key, and each pair's handler
                            // sits in its own remembered slot, taken in list order.
                            boolean invalid = xp.changed(onSelect) | xp.changed(key);
                            Object onClick = xp.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new SharedActionLambda(onSelect, key, selectedState, (byte) 12);
                                xp.updateRememberedValue(onClick);
                            }
                            // The trailing slot gets key, selectedKey and palette, so each row can
                            // be drawn against the current selection.
                            SwitchComposables.listItem(text, (Function0) onClick, null,
                                    ComposableWrapper.composableLambda(xp, -1863573323, true, new ContentLambda4(key, selectedKey, palette, (byte) 18)),
                                    null, false, null, null, xp, 3078, 500);
                        }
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
                        // A column with 28 spacing holds whichever statistics section the mode
                        // selects.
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
                        // The mode's ordinal picks the section: 0 is the overview, 1 is typed
                        // stats, 2 is said stats and 3 is taps. Each has its own group key, so
                        // changing mode replaces the content instead of reusing it.
                        switch (mode.ordinal()) {
                            case 0:
                                xp.startReplaceGroup(1350509576);
                                StatsUi.overview(totals, packageName, xp, 0);
                                xp.endReplaceGroup();
                                break;
                            case 1:
                                xp.startReplaceGroup(1350511876);
                                // The typed and said sections share one composable and differ only
                                // in the StatsSource passed with the same totals, options and
                                // package.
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
                                TapStatsUi.TapsSection(0, xp);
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
                {
                    Context context = (Context) first;
                    MessageRecord stats = (MessageRecord) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    ThemeColors palette = (ThemeColors) fourth;
                    MutableState menuState = (MutableState) fifth;
                    Composer xp = (Composer) composer;
                    int dirty = (Integer) changed;
                    if (xp.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // Each menu item pairs a CommandLambda text, with kinds 0 to 3 in order,
                        // and a click handler remembered on the inputs it captures.
                        ComposableWrapper firstText = ComposableWrapper.composableLambda(xp, -1776461196, true, new CommandLambda(palette, (byte) 0));
                        boolean firstInvalid = xp.changedInstance(context) | xp.changedInstance(stats);
                        Object firstClick = xp.rememberedValue();
                        if (firstInvalid || firstClick == empty) {
                            // The two share handlers differ only in kind, 0 and 1, and both
                            // capture context, stats and menuState.
                            firstClick = new ShareLambda(context, stats, menuState, (byte) 0);
                            xp.updateRememberedValue(firstClick);
                        }
                        SwitchComposables.listItem(firstText, (Function0) firstClick, null, null, null, false, null, null, xp, 6, 508);
                        ComposableWrapper secondText = ComposableWrapper.composableLambda(xp, 131695773, true, new CommandLambda(palette, (byte) 1));
                        boolean secondInvalid = xp.changedInstance(context) | xp.changedInstance(stats);
                        Object secondClick = xp.rememberedValue();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new ShareLambda(context, stats, menuState, (byte) 1);
                            xp.updateRememberedValue(secondClick);
                        }
                        SwitchComposables.listItem(secondText, (Function0) secondClick, null, null, null, false, null, null, xp, 6, 508);
                        File recordingsDir = RecordingManager.recordingsDir;
                        String statsId = stats.id;
                        // The SMS and recording items appear only when the file for stats.id
                        // exists. Otherwise an empty group is opened and closed.
                        if (RecordingManager.fileFor(statsId).exists()) {
                            xp.startReplaceGroup(-69238895);
                            Pair smsApp = null;
                            // A null default SMS package leaves smsApp null, so no SMS item is
                            // shown.
                            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                            if (defaultSmsPackage != null) {
                                PackageManager packageManager = context.getPackageManager();
                                Object labelResult;
                                // getApplicationInfo throws when the package is not installed. The
                                // catch turns any Throwable into a Result failure, which maps to a
                                // null label, so a failed lookup only hides the SMS item.
                                try {
                                    labelResult = packageManager.getApplicationLabel(
                                            packageManager.getApplicationInfo(defaultSmsPackage, 0)).toString();
                                } catch (Throwable error) {
                                    labelResult = ResultKt.createFailure(error);
                                }
                                String appLabel = (String) (labelResult instanceof Result.Failure ? null : labelResult);
                                if (appLabel != null) {
                                    smsApp = new Pair(defaultSmsPackage, appLabel);
                                }
                            }
                            // An empty group with its own key keeps the group structure apart from
                            // the case where the SMS item is shown.
                            if (smsApp == null) {
                                xp.startReplaceGroup(-69196736);
                                xp.endReplaceGroup();
                            } else {
                                xp.startReplaceGroup(-69196735);
                                String smsLabel = (String) smsApp.getSecond();
                                ComposableWrapper smsText = ComposableWrapper.composableLambda(xp, -128629202, true, new WordRow(smsLabel, palette, (byte) 1));
                                // The SMS handler is keyed on coroutineScope, context and stats.
                                // ResetLambda kind 0 is used here and kind 1 for the recording
                                // item below.
                                boolean smsInvalid = xp.changedInstance(coroutineScope) | xp.changedInstance(context) | xp.changedInstance(stats);
                                Object smsClick = xp.rememberedValue();
                                if (smsInvalid || smsClick == empty) {
                                    smsClick = new ResetLambda(coroutineScope, menuState, context, stats, (byte) 0);
                                    xp.updateRememberedValue(smsClick);
                                }
                                SwitchComposables.listItem(smsText, (Function0) smsClick, null, null, null, false, null, null, xp, 6, 508);
                                xp.endReplaceGroup();
                            }
                            ComposableWrapper recordingText = ComposableWrapper.composableLambda(xp, -212231, true, new CommandLambda(palette, (byte) 2));
                            boolean recordingInvalid = xp.changedInstance(coroutineScope) | xp.changedInstance(context) | xp.changedInstance(stats);
                            Object recordingClick = xp.rememberedValue();
                            if (recordingInvalid || recordingClick == empty) {
                                recordingClick = new ResetLambda(coroutineScope, menuState, context, stats, (byte) 1);
                                xp.updateRememberedValue(recordingClick);
                            }
                            SwitchComposables.listItem(recordingText, (Function0) recordingClick, null, null, null, false, null, null, xp, 6, 508);
                            xp.endReplaceGroup();
                        } else {
                            xp.startReplaceGroup(-68672866);
                            xp.endReplaceGroup();
                        }
                        ComposableWrapper lastText = ComposableWrapper.composableLambda(xp, -756341764, true, new CommandLambda(palette, (byte) 3));
                        // The last item is keyed only on stats. Its DeleteTranscriptAction also
                        // captures menuState.
                        boolean lastInvalid = xp.changedInstance(stats);
                        Object lastClick = xp.rememberedValue();
                        if (lastInvalid || lastClick == empty) {
                            lastClick = new DeleteTranscriptAction(stats, menuState, (byte) 1);
                            xp.updateRememberedValue(lastClick);
                        }
                        SwitchComposables.listItem(lastText, (Function0) lastClick, null, null, null, false, null, null, xp, 6, 508);
                    } else {
                        xp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor that stores the values in parameter order, with first through fifth
     * mapped directly to the matching fields.
     */
    public ComposeSectionRenderer(Object first, Object second, Object third, Object fourth, Object fifth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant taking a list first, which goes into fourth. The other values fill first, second,
     * third and fifth in that order.
     */
    public ComposeSectionRenderer(List list, Object first, Object second, Object third, Object fifth, byte tag) {
        this.tag = tag;
        this.fourth = list;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Fixes tag 6, the selectable list. Pairs go to fourth, onSelect to fifth, palette to first,
     * selectedState to third and selectedKey to second, matching the casts in case 6.
     */
    public ComposeSectionRenderer(List pairs, Function1 onSelect, ThemeColors palette, MutableState selectedState,
            String selectedKey) {
        tag = 6;
        this.fourth = pairs;
        this.fifth = onSelect;
        this.first = palette;
        this.third = selectedState;
        this.second = selectedKey;
    }

    /**
     * Fixes tag 7, the statistics column. The argument-to-field mapping matches the casts at the
     * top of case 7.
     */
    public ComposeSectionRenderer(String packageName, DailyTotals totals, ScreenMode mode, List options,
            ComputerRepository repository) {
        tag = 7;
        this.second = packageName;
        this.first = totals;
        this.third = mode;
        this.fourth = options;
        this.fifth = repository;
    }
}
