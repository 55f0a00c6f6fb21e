/*
 * Holds Jetpack Compose content lambdas that each capture two values and render a settings row, a
 * list or a caption for the keyboard's screens. invoke switches on kind, casts primary and
 * secondary to the types that case expects, casts its three arguments to a scope (or Dp, or
 * content lambda), a Composer and an Int bitmask, and then either emits UI or calls skipToGroupEnd
 * when composer.shouldExecute says the body can be skipped. Click handlers are cached in the
 * composition through rememberedValue and updateRememberedValue and rebuilt only when the values
 * they capture change. Kinds 20 and 22 delegate to the two private methods, and a kind with no
 * case throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.net.URI;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/* Composable lambdas that capture two values; kind selects which body runs. */
public final class ComposeLambda2 implements Function3 {
    /**
     * invoke has cases for 2 to 7, 10 to 13, 15 to 20 and 22, so any other value passed to the
     * constructor fails only when the lambda is first invoked, not at construction.
     */
    public final byte kind;        // selects which lambda body runs
    /**
     * Both captured values are plain Objects that each case casts to its own types, so a pair that
     * does not match the kind throws ClassCastException on the first invoke.
     */
    public final Object primary;   // first captured value
    public final Object secondary; // second captured value

    /**
     * Stores the three values without checking them; the kind and the captured types are validated
     * only by the casts inside invoke.
     */
    public ComposeLambda2(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 20 lands here: it renders a single Reset Learned Words and Taps chip whose click runs
     * an ActionTask built from the captured flags and state with tag 16.
     */
    private final Object resetLearnedWords(Object scopeArg, Object composerArg, Object changedArg) {
        FeatureFlags flags = (FeatureFlags) this.primary;
        MutableState state = (MutableState) this.secondary;
        ColumnScopes scope = (ColumnScopes) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() is used only for its null check, so a null scope throws NullPointerException
        // before anything is composed.
        scope.getClass();
        // The first argument is false only when the masked value is 16; for example changed 16
        // gives false, while 0 or 17 give true, and the low bit is handed over separately.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean flagsChanged = composer.changedInstance(flags);
            Object action = composer.rememberedValue();
            // The cached action is rebuilt when the flags instance changes or the slot is still
            // empty; a change of state alone keeps the old action, which still holds the earlier
            // state object.
            if (flagsChanged || action == Composer.Companion.getEmpty()) {
                action = new ActionTask(flags, state, (byte) 16);
                composer.updateRememberedValue(action);
            }
            ComposeWidgets.SelectableChip("Reset Learned Words and Taps", null, true, false, (Function0) action, composer, 390, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 lands here: it lists a transcript's Length, Words, an optional Pace, Typed and an
     * optional Written by row, with a divider between each pair of rows.
     */
    private final Object showWordStats(Object scopeArg, Object composerArg, Object changedArg) {
        MessageRecord info = (MessageRecord) this.primary;
        KeyboardLabels appNames = (KeyboardLabels) this.secondary;
        ColumnScopes scope = (ColumnScopes) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            NumberFormat format = Formatters.INTEGER_FORMAT;
            // seconds feeds both the Length row through formatClock and the divisor of the Pace
            // row below.
            double seconds = info.seconds;
            ComposeWidgets.SettingRow("Length", null, Formatters.formatClock(seconds), null, null, null, composer, 6, 58);
            ComposeWidgets.Divider(0, composer);
            ComposeWidgets.SettingRow("Words", null, Formatters.formatInt(info.wordCount()), null, null, null, composer, 6, 58);
            // The one-second threshold keeps the Pace division away from zero and from very short
            // clips; for example 150 words over 120 seconds give 150 / 120 * 60 = 75 wpm.
            if (seconds >= 1.0) {
                // Each composer.startReplaceGroup call in these branches is closed by composer.endReplaceGroup() in the
                // same branch. Keep that pairing when adding or removing rows.
                composer.startReplaceGroup(689376975);
                ComposeWidgets.Divider(0, composer);
                // roundToInt rounds the rate to the nearest whole number, so 100 words in 45
                // seconds give 133.33 and show as 133 wpm.
                ComposeWidgets.SettingRow("Pace", null, MathKt.roundToInt(info.wordCount() / seconds * 60.0) + " wpm", null, null, null, composer, 6, 58);
                composer.endReplaceGroup();
            } else {
                // The else branch still opens and closes an empty group, so both branches emit
                // exactly one group at this point of the composition.
                composer.startReplaceGroup(689517281);
                composer.endReplaceGroup();
            }
            ComposeWidgets.Divider(0, composer);
            String typed;
            // Four outcomes: typed with a hint gives In plus the label appNames returns for it,
            // typed without a hint gives Yes, not typed with closed TRUE gives the closed message,
            // and any other case gives No.
            if (info.typed) {
                String packageName = info.hint;
                typed = packageName != null ? "In ".concat(appNames.labelFor(packageName)) : "Yes";
            } else {
                // info.closed is passed to Intrinsics.areEqual without unboxing, so a null closed cannot throw here.
                typed = Intrinsics.areEqual(info.closed, Boolean.TRUE) ? "No, iikb closed during it" : "No";
            }
            ComposeWidgets.SettingRow("Typed", null, typed, null, null, null, composer, 6, 58);
            String author = info.model;
            // The divider and the Written by row are emitted together and only for a non-null
            // author, so no trailing divider appears when info.model is null.
            if (author == null) {
                composer.startReplaceGroup(689884196);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(689884197);
                ComposeWidgets.Divider(0, composer);
                ComposeWidgets.SettingRow("Written by", null, author, null, null, null, composer, 6, 58);
                composer.endReplaceGroup();
            }
        } else {
            // When the composer allows skipping, none of the rows are emitted and the previous
            // output is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every body returns Unit.INSTANCE. Kinds 8, 14 and 21 are LibraryComposeLambda2's; kinds 0, 1, 9 and
     * the former default are DetachedComposeLambda2's. Kind 2 is a page's rows (ComposeWidgets.ListScreen's
     * content): a list under the given top padding, 16 dp at its sides and 40 dp above the tab bar.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each case reads its captured values, checks the change bitmask and returns
        // Unit.INSTANCE; cases 20 and 22 hand all three arguments to the private methods above.
        switch (this.kind) {
            case 2: {
                ListScrollState listState = (ListScrollState) this.primary;
                Function1 handler = (Function1) this.secondary;
                Dp topPadding = (Dp) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // When bits 1 and 2 are both clear the caller did not report whether topPadding
                // changed, so the lambda compares its value itself and records 4 for changed or 2
                // for unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(topPadding.value) ? 4 : 2;
                }
                // The mask keeps bits 0, 1 and 4; only the value 18 (padding unchanged, bit 16
                // set, bit 0 clear) gives false.
                boolean isSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // The first commit's ListUtils.b0 over ListUtils.A, which UiComponents' tab bar calls insetsPadding over
                    // DEFAULT_INSETS: the navigation bars' insets.
                    Modifier sized = InsetsPaddings.insetsPadding(SizeModifiers.FILL_MAX_SIZE, InsetsPaddings.NAVIGATION_BARS);
                    // Bottom padding clears the reserved content below.
                    float spacing = 40.0f + ((Dp) composer.consume(UiComponents.FirstHandler)).value;
                    float top = topPadding.value;
                    // Example: a FirstHandler value of 24 gives a bottom padding of 64, while the
                    // top padding comes straight from topPadding.
                    PaddingValues insets = new PaddingValues(16.0f, top, 16.0f, spacing);
                    // The remembered value is the handler itself, so the slot only tracks whether
                    // the handler changed, and LazyColumn receives the current one.
                    boolean handlerChanged = composer.changed(handler);
                    Object click = composer.rememberedValue();
                    if (handlerChanged || click == Composer.Companion.getEmpty()) {
                        click = handler;
                        composer.updateRememberedValue(click);
                    }
                    // The list state, the navigation-bar-padded full-size modifier, the content
                    // padding and the handler are the only values passed; the trailing 0 and 504
                    // are Compose's changed and default masks for this call.
                    LazyDslKt.LazyColumn(sized, listState, insets, false, null, null, null, false, null, (Function1) click, composer, 0, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 draws the search field's placeholder: query is the current text, search
                // supplies the theme check, and the scope argument is the content lambda drawn
                // after it.
                String query = (String) this.primary;
                ThemeColors search = (ThemeColors) this.secondary;
                Function2 suffix = (Function2) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                suffix.getClass();
                if ((flags & 6) == 0) {
                    // As in kind 2, the bits 4 or 2 are filled in only when the caller left bits 1
                    // and 2 clear; here the comparison is by instance.
                    flags |= composer.changedInstance(suffix) ? 4 : 2;
                }

                boolean isSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // The placeholder is emitted only for an empty query. The composer.endReplaceGroup()
                    // below closes the group for both branches.
                    if (query.length() == 0) {
                        composer.startReplaceGroup(1268960411);
                        // The placeholder color is chosen by ThemeColors.isDark(search), so the
                        // same text gets one of two fixed colors for dark and light themes.
                        TextComposables.Text("Search", null, Color.fromArgb(ThemeColors.isDark(search) ? 1307306997 : 1295793219), TextUnits.sp(17), null, null, 0L,
                                null, 0L, 0, false, 1, 0, null, false, composer, 3072, 3072, 253938);
                    } else {
                        composer.startReplaceGroup(683148764);
                        // no placeholder while the field has text
                    }
                    composer.endReplaceGroup();
                    // The suffix content is invoked after the group in both branches with only its
                    // own change bits (flags & 14), so it is drawn whether or not the placeholder
                    // shows.
                    suffix.invoke(composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 renders keysStr as a caption item in a lazy list, in the theme's
                // secondary text color at 13 sp, across the full width.
                ColorScheme theme = (ColorScheme) this.primary;
                String keysStr = (String) this.secondary;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    long color = theme.secondaryText;
                    long textSize = TextUnits.sp(13);
                    // paddingEachDefault receives 8 dp as its second padding value, with 0 for the
                    // other three.
                    Modifier padded = Paddings.paddingEachDefault(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    TextComposables.Text(keysStr, padded, color, textSize, null, null, 0L,
                                new TextAlignment(3),
                                0L, 0, false, 0, 0, null, false, composer, 3120, 0, 261616);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 renders the empty-list message; both State values are read with getValue
                // during composition, so a change to either recomposes this item, and linksOnly
                // must hold a non-null Boolean for the unboxing.
                State linksOnly = (State) this.primary;
                State searchQuery = (State) this.secondary;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // Only the Links view with a blank query (StringsKt.isBlank) gets the No Links Yet
                    // message. Every other view that finds nothing shows No Results.
                    if ((Boolean) linksOnly.getValue() && StringsKt.isBlank((String) searchQuery.getValue())) {
                        composer.startReplaceGroup(2009455978);
                        EmptyStates.EmptyState("M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1 M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1", "No Links Yet", "Links you copy show up here.", composer, 438);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2009567423);
                        EmptyStates.EmptyState("M11 4a7 7 0 1 1 0 14a7 7 0 1 1 0-14Z M16 16l4 4", "No Results", "Check the spelling or try a new search.", composer, 438);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6 renders one clipboard row at 32 dp high, with a copy callback built from
                // toggleContent and a paste action built from the clipboard host.
                Function2 toggleContent = (Function2) this.primary;
                InputHost clipboardManager = (InputHost) this.secondary;
                ClipRow clipRow = (ClipRow) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                clipRow.getClass();
                if ((flags & 6) == 0) {
                    // When the caller gave no change bits for clipRow, bit 8 picks the comparison:
                    // changed (equality) when it is clear, changedInstance when it is set.
                    flags |= ((flags & 8) == 0 ? composer.changed(clipRow) : composer.changedInstance(clipRow)) ? 4 : 2;
                }

                boolean isSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    Modifier padded = SizeModifiers.height(EmptyModifier.INSTANCE, 32.0f);
                    boolean contentChanged = composer.changed(toggleContent);
                    int rowFlags = flags & 14;
                    // The row counts as changed when its bits are 4, or when bit 8 is set and
                    // changedInstance reports a change; the || short-circuits, so changedInstance
                    // is called only when the bits are not already 4.
                    boolean copyChanged = contentChanged | (rowFlags == 4 || (flags & 8) != 0 && composer.changedInstance(clipRow));
                    // Each rememberedValue call reads the next slot, so the copy action comes
                    // first and the paste action second on every pass; swapping the two blocks
                    // would hand each action the other's cached value.
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == Composer.Companion.getEmpty()) {
                        copyAction = new SwitchLambda(toggleContent, clipRow, (byte) 15);
                        composer.updateRememberedValue(copyAction);
                    }
                    Function1 copyCallback = (Function1) copyAction;
                    // The single | makes changedInstance(clipboardManager) run on every pass
                    // before the clipRow check, so both the host and the row can trigger a new
                    // paste action.
                    boolean pasteChanged = composer.changedInstance(clipboardManager) | (rowFlags == 4 || (flags & 8) != 0 && composer.changedInstance(clipRow));
                    Object pasteAction = composer.rememberedValue();
                    if (pasteChanged || pasteAction == Composer.Companion.getEmpty()) {
                        pasteAction = new PasteAction(clipboardManager, clipRow, (byte) 1);
                        composer.updateRememberedValue(pasteAction);
                    }
                    // 432 | rowFlags forwards clipRow's own change bits to ClipItemRow together
                    // with the constant bits for the other arguments.
                    ClipboardComposables.ClipItemRow(clipRow, false, padded, copyCallback, (Function0) pasteAction, composer, 432 | rowFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 composes rowContent once for each element of items in index order; every
                // element must be a ClipRow, and an empty list emits nothing.
                ArrayList items = (ArrayList) this.primary;
                ComposableWrapper rowContent = (ComposableWrapper) this.secondary;
                RowScopes scope = (RowScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        // The constant 48 is passed as each call's change mask, whatever the outer
                        // flags are.
                        rowContent.invokeScoped((ClipRow) item, composer, 48);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 renders a Delete Word chip whose action holds both captured functions.
                Function0 onRemove = (Function0) this.primary;
                Function0 editToggle = (Function0) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // argument consumes its slot every time and a change in either one rebuilds
                    // the action.
                    boolean changed = composer.changed(onRemove) | composer.changed(editToggle);
                    Object action = composer.rememberedValue();
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new DeleteWordAction(onRemove, editToggle, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    ComposeWidgets.SelectableChip("Delete Word", null, true, false, (Function0) action, composer, 390, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 lays out the GIF results grid inside a layout scope whose maximum width
                // decides the cell size.
                PanelState state = (PanelState) this.primary;
                Suggestions thumbnails = (Suggestions) this.secondary;
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                if ((flags & 6) == 0) {
                    // The scope is compared by changed because its maximum width can differ
                    // between passes even when the captured state does not.
                    flags |= composer.changed(scope) ? 4 : 2;
                }

                boolean isSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // One column when state.compact is set, two otherwise.
                    int columnCount = state.compact ? 1 : 2;
                    // Cells share the width left after 6-unit gaps between columns, rounded by
                    // Math.rint (half to even): width 360 with two columns gives (360 - 6) / 2 =
                    // 177, width 361 gives 177.5, rounded to 178, and one column simply uses the
                    // full width.
                    float cellWidth = (float) Math.rint((scope.getMaxWidth() - (columnCount - 1) * 6.0f) / columnCount);
                    String searchQuery = state.query;
                    GifPickerUi.resultsGrid(thumbnails, columnCount, cellWidth, searchQuery, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 shows the Key Haptics toggle and, only while haptics.on is enabled, a
                // divider and a Strength picker below it.
                FeatureFlags flags = (FeatureFlags) this.primary;
                HapticFeedbackHelper haptics = (HapticFeedbackHelper) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (changed & 17) != 16;
                if (composer.shouldExecute(isSkippable, changed & 1)) {
                    ComposeWidgets.PreferenceItem("Key Haptics", "haptics.on", null, composer, 54, 4);
                    // The picker's presence follows flags.isEnabled at the moment of this pass;
                    // the two branches open groups with different keys so the composer can swap
                    // the picker in and out.
                    boolean hapticsOn = flags.isEnabled("haptics.on");
                    if (hapticsOn) {
                        composer.startReplaceGroup(1888341242);
                        ComposeWidgets.Divider(0, composer);
                        List options = KeyboardSettings.hapticStrengthOptions;
                        // The strength setter is a DispatchFunction bound to this haptics instance
                        // and is rebuilt only when that instance changes.
                        boolean changedHaptics = composer.changedInstance(haptics);
                        Object setStrength = composer.rememberedValue();
                        if (changedHaptics || setStrength == Composer.Companion.getEmpty()) {
                            setStrength = new DispatchFunction(haptics, (byte) 6);
                            composer.updateRememberedValue(setStrength);
                        }
                        Function1 onSelect = (Function1) setStrength;
                        // OptionPicker gets the shared hapticStrengthOptions list, the
                        // haptics.strength key and Lighter and Stronger as its two end labels.
                        ComposeWidgets.OptionPicker("Strength", "haptics.strength", options, "Lighter", "Stronger", onSelect, composer, 27702, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1888565155);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Kind 13 renders a row that opens the personal dictionary by way of an
                // OpenIntentAction holding the context and the intent.
                Context context = (Context) this.primary;
                Intent dictIntent = (Intent) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                // Unlike most cases this one returns early on skip, so the remember block below
                // runs only when the body executes.
                if (!composer.shouldExecute(isSkippable, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Both changedInstance calls always run thanks to the single |, and a new context
                // or a new intent rebuilds the action.
                boolean changed = composer.changedInstance(context) | composer.changedInstance(dictIntent);
                Object openDict = composer.rememberedValue();
                if (changed || openDict == Composer.Companion.getEmpty()) {
                    openDict = new OpenIntentAction(context, dictIntent, (byte) 26);
                    composer.updateRememberedValue(openDict);
                }
                ComposeWidgets.SettingRow("Open Personal Dictionary", "iikb types each word you give a shortcut there, and keeps the others as your own words.", null, (Function0) openDict, null, SettingsContent.buttonContent, composer, 196662, 20);
                return Unit.INSTANCE;
            }
            case 15: {
                // Kind 15 lists the saved links as clickable rows, each showing the link's name
                // and, below it, its host or full URL, with a chevron at the end.
                Iterable links = (List) this.primary;
                MutableState showLinks = (MutableState) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean skippable = (changed & 17) != 16;
                if (!composer.shouldExecute(skippable, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int index = 0;
                for (Object item : links) {
                    int nextIndex = index + 1;
                    // The index only turns negative by wrapping past Integer.MAX_VALUE, and
                    // CollectionsKt.throwIndexOverflow reports that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LinkEntry entry = (LinkEntry) item;
                    // Both branches open a group that is closed right after, so a divider appears
                    // before every row except the first.
                    if (index > 0) {
                        composer.startReplaceGroup(1220103407);
                        ComposeWidgets.Divider(0, composer); // hairline between rows (not after the last)
                    } else {
                        composer.startReplaceGroup(-831491396);
                    }
                    composer.endReplaceGroup();
                    // Inside the loop each row takes the next remember slot in iteration order, so
                    // slots are matched to rows by position, and a different entry at a position
                    // rebuilds its action through changedInstance.
                    boolean entryChanged = composer.changedInstance(entry);
                    Object refreshToken = composer.rememberedValue();
                    if (entryChanged || refreshToken == Composer.Companion.getEmpty()) {
                        refreshToken = new ActionTask(entry, showLinks, (byte) 12);
                        composer.updateRememberedValue(refreshToken);
                    }
                    // The whole row is clickable and runs the remembered ActionTask, which
                    // receives this row's entry and the showLinks state.
                    Modifier rowModifier = ComposeWidgets.PaddingModifier(ModifierOps.clickable(EmptyModifier.INSTANCE, false, null, (Function0) refreshToken, 15));
                    VerticalAlign center = Layouts.ROW_CENTER;
                    SpacingAlignment start = new SpacingAlignment((byte) 2);
                    // Children are laid out in a row, centered vertically, with 12 dp between
                    // them.
                    MeasurePolicy rowLayout = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, start), center, composer, 54);
                    int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap savedState = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifier.materialize(composer, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // The row node is emitted inline: a node is created when the composer is
                    // inserting and reused otherwise, and its measure policy, locals, key hash and
                    // modifier are set before the children; endNode below must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowLayout);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, savedState);
                    Integer box = compositeHash;
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, box);
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, resolved);

                    String title = entry.name;
                    String url = entry.url;
                    Object host;
                    try {
                        host = new URI(url).getHost(); // null when there is no authority (no exception)
                    } catch (Throwable e) {
                        // A URI parse error is kept as a Result failure rather than thrown, so one
                        // malformed link cannot break the list.
                        host = ResultKt.createFailure(e);
                    }
                    // A failed parse and a URI with no host both leave the subtitle null, and the
                    // row then shows the whole url instead of a host.
                    if (host instanceof Result.Failure) {
                        host = null;
                    }
                    String subtitle = (String) host;
                    // The weight of 1 lets the title block take the row's leftover width and
                    // pushes the chevron to the end.
                    ComposeWidgets.TitleBlock(title, subtitle == null ? url : subtitle, new LayoutWeight(1.0f, true), 0L, composer, 0, 8);
                    ComposeWidgets.SymbolIcon(6, 0L, composer, "chevron.right");
                    composer.endNode();
                    // nextIndex was taken before the row was built, so the overflow check above always
                    // tests the index before increment.
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 renders an Add chip labelled with entry.label and a plus symbol, whose
                // action is an AddWordAction holding addValue.
                SourceKind entry = (SourceKind) this.primary;
                MutableState addValue = (MutableState) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    String label = "Add ".concat(entry.label);
                    Object action = composer.rememberedValue();
                    // This action is created only while the slot holds Composer.Companion.getEmpty(), with no
                    // check on addValue. The label, by contrast, is rebuilt from entry.label on every
                    // pass.
                    if (action == Composer.Companion.getEmpty()) {
                        action = new AddWordAction(addValue, (byte) 28);
                        composer.updateRememberedValue(action);
                    }
                    ComposeWidgets.SelectableChip(label, "plus", false, false, (Function0) action, composer, 24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 renders the Delete All Transcripts chip; deletable is read with
                // getIntValue during composition, so a change in the count recomposes the chip and
                // updates whether it is enabled.
                SnapshotMutableIntStateImpl deletable = (SnapshotMutableIntStateImpl) this.primary;
                MutableState showStats = (MutableState) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    // The button is disabled when deletable.getIntValue() is 0 or negative.
                    boolean canDelete = deletable.getIntValue() > 0;
                    Object runDelete = composer.rememberedValue();
                    if (runDelete == Composer.Companion.getEmpty()) {
                        // The delete action is built once, while the slot is empty, and keeps the
                        // first deletable and showStats objects it saw.
                        runDelete = new DeleteTranscriptsAction(deletable, showStats);
                        composer.updateRememberedValue(runDelete);
                    }
                    ComposeWidgets.SelectableChip("Delete All Transcripts", null, true, canDelete, (Function0) runDelete, composer, 24966, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Kind 18 lists option rows, each with a circular icon, a title, a summary, a
                // chevron, and a click that passes the item to onSelect.
                Iterable items = (List) this.primary;
                Function1 onSelect = (Function1) this.secondary;
                ColumnScopes scope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (!composer.shouldExecute(isSkippable, flags & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int itemIndex = 0;
                for (Object element : items) {
                    int nextItemIndex = itemIndex + 1;
                    // This is the same wrap-around guard as in kind 15.
                    if (itemIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OptionItem item = (OptionItem) element;
                    if (itemIndex > 0) {
                        composer.startReplaceGroup(-1964651050);
                        ComposeWidgets.Divider(0, composer); // hairline between rows (not after the last)
                    } else {
                        composer.startReplaceGroup(-774631755);
                    }
                    composer.endReplaceGroup();
                    // Each row spans the full width and is at least 52 dp high.
                    Modifier inset = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 52.0f, 0.0f, 2);
                    // The click is rebuilt when onSelect changes or when the item's ordinal at
                    // this position changes; both changed calls run on every pass because of the
                    // single |.
                    boolean select = composer.changed(onSelect) | composer.changed(item.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (select || onClick == Composer.Companion.getEmpty()) {
                        onClick = new OptionClickAction(onSelect, item, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The padding is applied outside the clickable modifier: 16 dp is passed as
                    // the first value and 10 dp as the second.
                    Modifier rowModifier = Paddings.paddingSymmetric(ModifierOps.clickable(inset, false, null, (Function0) onClick, 15), 16.0f, 10.0f);
                    VerticalAlign center = Layouts.ROW_CENTER;
                    SpacingAlignment start = new SpacingAlignment((byte) 2);
                    MeasurePolicy layout = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0f, start), center, composer, 54);
                    int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap savedState = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifier.materialize(composer, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, layout);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, savedState);
                    Integer box = compositeHash;
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, box);
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, resolved);
                    // The icon tint is resolved against the current theme, and that theme is read
                    // again for the title and summary colors.
                    ComposeWidgets.CircleIcon(item.icon, item.tint.resolve(ThemeLocal.currentTheme(composer)), 0.0f, composer, 0, 4);
                    String label = item.title;
                    long titleColor = ThemeLocal.currentTheme(composer).textPrimary;
                    long unspecified = TextUnits.UNSPECIFIED;
                    TextComposables.Text(label, null, titleColor, unspecified, null, null, 0L, null, 0L, 0, false, 1, 0, null, false, composer, 0, 3072, 253938);
                    String subtitle = item.summary;
                    // A null summary becomes an empty string, so the weighted summary Text still
                    // takes up the leftover space and the chevron stays at the row's end.
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    long subColor = ThemeLocal.currentTheme(composer).textSecondary;
                    TextComposables.Text(subtitle, new LayoutWeight(1.0f, true), subColor, unspecified, null, null, 0L, new TextAlignment(6), 0L, 2, false, 1, 0, null,
                            false, composer, 0, 3120, 251376);
                    ComposeWidgets.SymbolIcon(6, 0L, composer, "chevron.right");
                    composer.endNode();
                    itemIndex = nextItemIndex;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Kind 19 shows entryData.confirmLabel in the textPrimary color of the captured
                // ThemeColors, inside a row scope.
                EntryData entryData = (EntryData) this.primary;
                ThemeColors search = (ThemeColors) this.secondary;
                RowScopes scope = (RowScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                boolean isSkippable = (flags & 17) != 16;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    TextComposables.Text(entryData.confirmLabel, null, search.textPrimary, TextUnits.UNSPECIFIED, null, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 0, 0,
                            262130);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                return this.resetLearnedWords(scopeArg, composerArg, changedArg);
            }
            case 22: {
                return this.showWordStats(scopeArg, composerArg, changedArg);
            }
            // Any kind without a case, for example 0 or 21, reaches this branch, and the message
            // includes the unknown value.
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
