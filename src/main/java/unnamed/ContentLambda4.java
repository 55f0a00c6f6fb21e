/*
 * Implements one Compose-side callback whose behaviour is chosen per instance: a constructor
 * stores a kind code and three captured values, and invoke casts those values to the types that
 * kind expects and runs the matching body. Most kinds treat the two arguments as a Composer and
 * its changed-flags integer, then either forward the captured values to another composable or emit
 * UI directly, keeping callbacks in the composer's remembered slots. Kinds 6 and 26 instead
 * receive a row or a string plus on-screen bounds and pass a menu description to a captured
 * callback. Kind 12 computes row sizes and positions for a staggered grid, and kind 19 turns a
 * drag position into a step index. Kind 4 builds a screen whose top bar is another instance of
 * this class with kind 3.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// One class shared by several two-argument lambdas; kind selects the body.
public final class ContentLambda4 implements Function2 {
    /**
     * Selects the body in invoke. Kinds that nothing here builds are in LibraryContentLambda4 and
     * DetachedContentLambda4, but for kind 19 (a step slider's drag), whose classes are found; any
     * kind without a case throws.
     */
    public final byte kind;

    /**
     * Captured value whose type depends on kind, for example EntryData in kind 21, IndexState in
     * kind 3, ClipRow in kind 7 and a String in kind 18.
     */
    public final Object owner;

    /**
     * Captured value read under each kind's own cast, such as a Function0 in kinds 0, 3, 7, 21 and
     * 25, a List in kinds 5 and 17, or a LocalDate in kind 15.
     */
    public final Object content;

    /**
     * Third captured value, for example ThemeColors in kinds 4 and 21, a MutableState in kind 3
     * and a Function1 in kinds 5 and 7.
     */
    public final Object modifier;

    /**
     * Always builds kind 21, whose case reads owner as EntryData, content as Function0 and
     * modifier as ThemeColors.
     */
    public ContentLambda4(EntryData owner, Function0 content, ThemeColors modifier) {
        this.kind = 21;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Stores each value in the field of the same name, whatever its position, so a caller must
     * pass values in this signature's order; flags is not stored.
     */
    public ContentLambda4(Object content, Object owner, Object modifier, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.modifier = modifier;
    }

    /**
     * Kind 4 uses this form to build its kind 3 top bar: content, owner and modifier, in that
     * order, receive the Function0, IndexState and MutableState that case 3 casts them to.
     */
    public ContentLambda4(Object content, Object owner, Object modifier, byte kind) {
        this.kind = kind;
        this.content = content;
        this.owner = owner;
        this.modifier = modifier;
    }

    /**
     * Stores the same three fields with owner first; content is typed Function0, which matches
     * kinds that cast content to Function0.
     */
    public ContentLambda4(Object owner, Object modifier, Function0 content, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
    }

    /**
     * Typed form that takes content as Function0 and modifier as Function1, the pairing kind 7
     * reads.
     */
    public ContentLambda4(Object owner, Function0 content, Function1 modifier, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
    }

    /**
     * Returns Unit for every kind except 12, which returns GridSlots. The meaning of first and
     * second depends on kind: a Composer and its changed-flags Integer for the composable kinds, a
     * ClipRow or String with a Rect for menu kinds 6 and 26, a Density and packed Constraints for
     * kind 12, and a PointerChange for kind 19, which ignores second.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Locals shared by several cases. i stays 0 except as the word counter in kind 15, so the
        // "i != 0" test in kinds 14 and 21 is always false.
        byte kind = this.kind;
        // Starting modifier that kinds 17 and 18 materialize or extend.
        Modifier baseModifier = EmptyModifier.INSTANCE;
        // Node factory that kinds 17 and 18 call when a layout node is inserted for the first
        // time.
        Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
        // Sentinel that rememberedValue returns when a slot holds nothing yet; comparing against
        // it makes each remembered callback get built on first composition.
        Object empty = Composer.Companion.getEmpty();
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Kinds that only forward their three captured values use the composer from first,
                // ignore second, and pass a flag value through RecomposeScopeImplKt.updateChangedFlags.
                Function0 valueProvider = (Function0) this.content;
                HostProperties animations = (HostProperties) this.owner;
                ComposableWrapper slot = (ComposableWrapper) this.modifier;
                Composer composer = (Composer) first;
                TypingStatsComposables.ComposeHostView(valueProvider, animations, slot, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 3: {
                Function0 composableContent = (Function0) this.content;
                IndexState indexState = (IndexState) this.owner;
                MutableState state = (MutableState) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The body runs only when shouldExecute agrees; when the low two bits of changed
                // equal 2 the composer may skip, and skipToGroupEnd keeps the slot table in step.
                // The other composable kinds repeat this pattern.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    WeakHashMap insetsCache = InsetsHolder.CACHE;
                    // While the keyboard inset reports visible, an empty group with its own key is
                    // emitted, so the selector is dropped without shifting the slots used by the
                    // other branch.
                    if ((Boolean) InsetsHolder.current(composer).keyboard.visibleState.getValue()) {
                        composer.startReplaceGroup(2079700974);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2079533760);
                        int index = indexState.current();
                        // The bitwise OR makes both changed calls run, so each one records its
                        // slot; a short-circuit || could skip the second call and misalign later
                        // slots.
                        boolean changedAny = composer.changed(indexState) | composer.changed(state);
                        Object onSelect = composer.rememberedValue();
                        if (changedAny || onSelect == empty) {
                            // Built again only when indexState or state changes, so otherwise
                            // selector receives the same callback instance on each recomposition.
                            onSelect = new SelectionCallback((byte) 0, state, indexState);
                            composer.updateRememberedValue(onSelect);
                        }
                        UiComponents.selector(index, composableContent, (Function1) onSelect, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String initialText = (String) this.content;
                PendingComputer args = (PendingComputer) this.owner;
                ThemeColors style = (ThemeColors) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // With empty inputs, rememberSaveable calls the initializer only when there is
                    // neither a remembered nor a restored value, so a later initialText does not
                    // reset textState even though the initializer object is rebuilt.
                    Object[] textInputs = new Object[0];
                    boolean textChanged = composer.changed(initialText);
                    Object textInit = composer.rememberedValue();
                    if (textChanged || textInit == empty) {
                        textInit = new StringInit(initialText, (byte) 5);
                        composer.updateRememberedValue(textInit);
                    }
                    MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(textInputs, (Function0) textInit, composer, 0);
                    Object[] indexInputs = new Object[0];
                    boolean textStateChanged = composer.changed(textState);
                    Object indexInit = composer.rememberedValue();
                    if (textStateChanged || indexInit == empty) {
                        // The index state is seeded from textState, and its initializer is rebuilt
                        // whenever textState changes.
                        indexInit = new StateInit(textState, (byte) 3);
                        composer.updateRememberedValue(indexInit);
                    }
                    IndexState indexState = (IndexState) RememberSaveableKt.rememberSaveable(indexInputs, (Function0) indexInit, composer, 0);
                    Object[] firstFlagInputs = new Object[0];
                    Object firstFlagInit = composer.rememberedValue();
                    if (firstFlagInit == empty) {
                        firstFlagInit = new RememberProvider((byte) 18);
                        composer.updateRememberedValue(firstFlagInit);
                    }
                    MutableState firstFlag = (MutableState) RememberSaveableKt.rememberSaveable(firstFlagInputs, (Function0) firstFlagInit, composer, 48);
                    Object[] secondFlagInputs = new Object[0];
                    Object secondFlagInit = composer.rememberedValue();
                    if (secondFlagInit == empty) {
                        secondFlagInit = new RememberProvider((byte) 15);
                        composer.updateRememberedValue(secondFlagInit);
                    }
                    MutableState secondFlag = (MutableState) RememberSaveableKt.rememberSaveable(secondFlagInputs, (Function0) secondFlagInit, composer, 48);
                    // All four changed calls run because of the bitwise OR; the effect object is
                    // rebuilt when any of the four inputs changes.
                    boolean effectChanged = composer.changed(args) | composer.changed(secondFlag) | composer.changed(indexState) | composer.changed(textState);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        ScreenEffect screenEffect = new ScreenEffect(args, secondFlag, indexState, textState, null);
                        composer.updateRememberedValue(screenEffect);
                        effect = screenEffect;
                    }
                    // LaunchedEffect is keyed only on args: it restarts when args changes, and an
                    // effect rebuilt because of the other three inputs runs only at that next
                    // restart.
                    EffectsKt.LaunchedEffect(args, (Function2) effect, composer, 0);
                    // Back handling is enabled only while textState holds a non-null string; its
                    // callback is rebuilt whenever textState changes.
                    boolean hasText = (String) textState.getValue() != null;
                    boolean backChanged = composer.changed(textState);
                    Object onBack = composer.rememberedValue();
                    if (backChanged || onBack == empty) {
                        onBack = new StateInit(textState, (byte) 1);
                        composer.updateRememberedValue(onBack);
                    }
                    BackHandlers.BackHandler(hasText, (Function0) onBack, composer, 0);
                    // The Function0 from rememberBackdrop is passed to both the kind 3 top bar and
                    // the section renderer below, so both use the same value.
                    Function0 composableContent = Backdrop.rememberBackdrop(composer);
                    long background = style.backgroundColor;
                    // The top content reuses this class as kind 3. Its content, owner and modifier
                    // must stay Function0, IndexState and MutableState to match that
                    // case's casts.
                    Scaffolds.Scaffold(null, null, ComposableWrapper.composableLambda(composer, 527299348, true, new ContentLambda4(composableContent, indexState, textState, (byte) 3)), null, null, 0, background, 0L,
                            null, ComposableWrapper.composableLambda(composer, -1349581814, true, new ComposeSectionRenderer(composableContent, textState, indexState, firstFlag, secondFlag, (byte) 2)), composer, 805306752);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                List list = (List) this.content;
                String selected = (String) this.owner;
                Function1 onSelect = (Function1) this.modifier;
                Composer composer = (Composer) first;
                ChatUiKt.messageList(list, selected, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 6: {
                ClipboardCache store = (ClipboardCache) this.content;
                Function1 showMenu = (Function1) this.owner;
                InputHost inputHost = (InputHost) this.modifier;
                ClipRow clipRow = (ClipRow) first;
                Rect bounds = (Rect) second;
                // An image path takes precedence, so a row with an image gets an image preview
                // even if its kind is link.
                String imagePath = clipRow.image;
                Object preview;
                if (imagePath != null) {
                    File imageFile = store.fileFor(imagePath);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight
                    // and allocates no pixels; its null return is expected and ignored.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageFile.getPath(), options);
                    int width = options.outWidth;
                    // When decoding fails, BitmapFactory leaves outWidth and outHeight at -1;
                    // clamping each to at least 1 keeps the preview dimensions positive.
                    if (width < 1) {
                        width = 1;
                    }
                    int height = options.outHeight;
                    if (height < 1) {
                        height = 1;
                    }
                    preview = new ImagePreview(imageFile, width, height, false);
                } else if (Intrinsics.areEqual(clipRow.kind, "link")) {
                    preview = new TextPreview(clipRow.text, clipRow);
                } else {
                    preview = new TextPreview(clipRow.text, null);
                }
                // Menu order is Paste, then Pin or Unpin according to clipRow.pinned, then Delete,
                // the only action built with true as its third argument.
                IconAction[] actions = new IconAction[3];
                actions[0] = new IconAction("doc.on.clipboard", "Paste", false, new PasteAction(inputHost, clipRow, (byte) 0));
                actions[1] = new IconAction(clipRow.pinned ? "pin.slash" : "pin", clipRow.pinned ? "Unpin" : "Pin", false, new ClipAction(store, clipRow, (byte) 2));
                actions[2] = new IconAction("trash", "Delete", true, new ClipAction(store, clipRow, (byte) 3));
                // Hands the finished menu to showMenu; this case draws nothing itself.
                showMenu.invoke(new SessionOptions(bounds, preview, CollectionsKt.listOf(actions), null, 24));
                return unit;
            }
            case 7: {
                ClipRow clipRow = (ClipRow) this.owner;
                Function0 valueProvider = (Function0) this.content;
                Function1 callback = (Function1) this.modifier;
                Composer composer = (Composer) first;
                ClipboardComposables.ClickableItem(clipRow, valueProvider, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                StatsSource source = (StatsSource) this.content;
                DailyTotals calculator = (DailyTotals) this.owner;
                String label = (String) this.modifier;
                Composer composer = (Composer) first;
                TypingStatsComposables.SpeedCard(source, calculator, label, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 12: {
                PaddingValues padding = (PaddingValues) this.content;
                FixedGridCells rowCount = (FixedGridCells) this.owner;
                SpacedArrangement spacing = (SpacedArrangement) this.modifier;
                Density density = (Density) first;
                long limits = (Long) second;
                // Row sizes are split from the maximum height, so an unbounded height is reported
                // as an invalid argument before any arithmetic.
                if (Constraints.getMaxHeight(limits) == Integer.MAX_VALUE) {
                    ErrorLog.invalidArgument("LazyHorizontalStaggeredGrid's height should be bound by parent.");
                }
                float top = padding.top;
                // Top and bottom padding are added in dp and rounded to pixels once, then taken
                // from the height to leave the space that the rows and gaps share.
                int verticalPadding = density.roundToPx(padding.bottom + top);
                int available = Constraints.getMaxHeight(limits) - verticalPadding;
                int gap = density.roundToPx(spacing.getSpacing());
                int count = rowCount.count;
                // Worked example: available 101, count 3 and gap 5 give free 91, baseSize 30 and
                // remainder 1, so sizes become 31, 30 and 30 and, with two gaps of 5, fill all 101
                // pixels.
                int free = available - (count - 1) * gap;
                int baseSize = free / count;
                int remainder = free % count;
                int[] sizes = new int[count];
                for (int index = 0; index < count; index++) {
                    // The first remainder rows each take one extra pixel; if the gaps alone exceed
                    // the space, baseSize is negative and every row gets size 0.
                    sizes[index] = baseSize < 0 ? 0 : baseSize + (index < remainder ? 1 : 0);
                }
                int[] positions = new int[count];
                // arrange fills positions with each row's offset within the available height,
                // using the same spacing and left-to-right direction.
                spacing.arrange(density, available, sizes, LayoutDirection.Ltr, positions);
                return new GridSlots(positions, sizes);
            }
            case 14: {
                TypingStats2 speaking = (TypingStats2) this.content;
                ThemeColors style = (ThemeColors) this.owner;
                TypingStats2 typing = (TypingStats2) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : i != 0, changed & 1)) {
                    NumberFormat numberFormat = Formatters.INTEGER_FORMAT;
                    // rate is the formatted speaking speed; ratio stays null unless both the
                    // speaking and the typing speeds are known.
                    String rate = Formatters.formatNullable(speaking.wordsPerMinute());
                    String ratio = null;
                    Number speakingRate = speaking.wordsPerMinute();
                    if (speakingRate != null) {
                        double speakingValue = speakingRate.doubleValue();
                        Number typingRate = typing.wordsPerMinute();
                        if (typingRate != null) {
                            // For example, speaking at 120 wpm against typing at 40 wpm yields
                            // 3.0, shown as 3.0× your typing; String.format uses the default
                            // locale for the decimal mark.
                            ratio = String.format("%.1f\u00d7 your typing", Arrays.copyOf(new Object[]{Double.valueOf(speakingValue / typingRate.doubleValue())}, 1));
                        }
                    }
                    // The tile colour comes from the dictations palette entry, resolved against
                    // the current theme.
                    long color = StatsColors.dictations.resolve(style);
                    StatTiles.statTile("Speaking", rate, "wpm", ratio, new Color(color), null, composer, 390, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                LocalDate date = (LocalDate) this.content;
                List sources = (List) this.owner;
                DailyTotals calculator = (DailyTotals) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label shows the abbreviated weekday, abbreviated month and day of month,
                    // formatted in the default locale.
                    String dayLabel = date.format(DateTimeFormatter.ofPattern("EEE, MMM d"));
                    NumberFormat numberFormat = Formatters.INTEGER_FORMAT;
                    // Sums the words from every source for this date, and an empty list gives 0;
                    // for example, sources reporting 120 and 80 words produce a tile value of 200.
                    for (StatsSource source : (Iterable<StatsSource>) sources) {
                        i += calculator.getSummary(source, date).words;
                    }
                    StatTiles.statTile(dayLabel, Formatters.formatCount(i), "words", null, null, null, composer, 384, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Iterable options = (List) this.content;
                ThemeColors style = (ThemeColors) this.owner;
                String selectedKey = (String) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    VerticalAlign alignment = Layouts.ROW_CENTER;
                    SpacingAlignment alignmentKind = new SpacingAlignment((byte) 2);
                    // Row measure policy with 10 dp between children, aligned by
                    // Layouts.ROW_CENTER.
                    RowPolicy policy = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0F, alignmentKind), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, baseModifier);
                    // Emits a layout node by hand: it is created on first insertion and reused
                    // otherwise, and then the policy, locals, key hash and modifier are set.
                    // startReusableNode must be matched by the endNode at the end of this case;
                    // case 18 follows the same sequence.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    Object match = null;
                    // Options are Pairs of key and label, and the first one whose key equals
                    // selectedKey supplies the label. With no match, the label group stays empty
                    // and only the expand icon is shown.
                    for (Object option : options) {
                        if (Intrinsics.areEqual(((Pair) option).getFirst(), selectedKey)) {
                            match = option;
                            break;
                        }
                    }
                    Pair selected = (Pair) match;
                    if (selected == null) {
                        composer.startReplaceGroup(213734539);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(213734540);
                        TextComposables.Text((String) selected.getSecond(), null, style.textPrimary, TextSizes.BODY, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                false, composer, 3072, 3072, 253938);
                        composer.endReplaceGroup();
                    }
                    IconView.draw(ComposeWidgets.ExpandIcon, null, null, style.textPrimary, composer, 54, 4);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                String value = (String) this.content;
                String selectedValue = (String) this.owner;
                ThemeColors style = (ThemeColors) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The 18 dp minimum size keeps the same space whether or not the checkmark is
                    // drawn.
                    Modifier sized = SizeModifiers.minSize(baseModifier, 18.0F);
                    MeasurePolicy policy = BoxLayout.measurePolicy(Layouts.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, sized);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    // The checkmark is drawn at 15 dp in the accent colour only when value equals
                    // selectedValue; each branch opens a group with its own key, and the shared
                    // endReplaceGroup below closes it.
                    if (Intrinsics.areEqual(value, selectedValue)) {
                        composer.startReplaceGroup(-2019607024);
                        ImageVector checkmark = SymbolIcons.getImageVector("checkmark", false);
                        long accent = style.accentColor;
                        IconView.draw(checkmark, null, SizeModifiers.size(baseModifier, 15.0F), accent, composer, 432, 0);
                    } else {
                        composer.startReplaceGroup(-2019523417);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Function1 onIndex = (Function1) this.content;
                PointerInputNode nodeInfo = (PointerInputNode) this.owner;
                List steps = (List) this.modifier;
                PointerChange sample = (PointerChange) first;
                // The x coordinate is the float stored in the upper 32 bits of the packed
                // position.
                float x = Float.intBitsToFloat((int) (sample.position >> 32));
                PointerInputNode node = (PointerInputNode) nodeInfo;
                // Maps x onto the steps with a 14 dp inset at each end: the usable width is the
                // node width from the upper 32 bits of boundsSize minus 28 dp, split into
                // steps.size() - 1 intervals. Example: at density 2, width 428 and five steps,
                // each interval is 93, and x 214 gives (214 - 28) / 93 = 2, so the index is 2.
                onIndex.invoke(Math.round((x - node.getDensity() * 14.0F)
                        / (((int) (node.boundsSize >> 32) - node.getDensity() * 28.0F) / (steps.size() - 1))));
                return unit;
            }
            case 21: {
                EntryData entryData = (EntryData) this.owner;
                Function0 valueProvider = (Function0) this.content;
                ThemeColors style = (ThemeColors) this.modifier;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2 ? true : i != 0, changed & 1)) {
                    // The click task is rebuilt only when entryData or valueProvider changes;
                    // style only reaches the label lambda.
                    boolean inputsChanged = composer.changed(entryData) | composer.changed(valueProvider);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ActionTask(entryData, valueProvider, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    TextButtons.TextButton((Function0) onClick, null, true, null, null, null,
                            ComposableWrapper.composableLambda(composer, -124764984, true, new ComposeLambda2(entryData, style, (byte) 19)), composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                MessageRecord wordSummary = (MessageRecord) this.owner;
                KeyboardLabels keyboardLabels = (KeyboardLabels) this.modifier;
                Function0 valueProvider = (Function0) this.content;
                Composer composer = (Composer) first;
                ChipGroup.item(wordSummary, keyboardLabels, valueProvider, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
            case 26: {
                Function1 showMenu = (Function1) this.content;
                InputHost inputHost = (InputHost) this.owner;
                Context context = (Context) this.modifier;
                String text = (String) first;
                Rect bounds = (Rect) second;
                // Menu for a plain string: a text-only preview, then Paste into inputHost and Copy
                // through context, in that order.
                IconAction[] actions = new IconAction[2];
                TextPreview preview = new TextPreview(text, null);
                actions[0] = new IconAction("doc.on.clipboard", "Paste", false, new PasteText(inputHost, text, (byte) 2));
                actions[1] = new IconAction("square.on.square", "Copy", false, new ActionTask(context, text, (byte) 28));
                showMenu.invoke(new SessionOptions(bounds, preview, CollectionsKt.listOf(actions), null, 24));
                return unit;
            }
            // A kind that a constructor stored but no case handles fails here, when invoke is
            // called, not when the instance is built.
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
