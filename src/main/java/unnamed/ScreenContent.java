/*
 * Shared Function3 body for several screen fragments: the kind byte picks which fragment composes,
 * and the four captured objects are cast to that fragment's own inputs. Each branch reads the
 * changed flags, skips to the group end when nothing needs recomposing, and otherwise emits its
 * UI, remembering click callbacks in composer slots that are rebuilt only when the values they
 * capture change. Fragments cover a scrollable tile row, a settings column, a stats grid, a memory
 * list, a delete chip, a note detail view, a transcript list with empty states, and an audio
 * device picker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.fenrerio.iikb.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances hold four untyped captures and a kind; each branch relies on the captures having the
 * types it casts to, so a kind paired with the wrong captures throws ClassCastException on first
 * invocation.
 */
public final class ScreenContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Any kind other than 1, 3, 4, 5, 7, 9 and 10 falls to the default branch and is treated as the
        // audio device list (the other kinds live in LibraryScreenContent and DetachedScreenContent).
        switch (this.kind) {
            // Row of tab tiles followed by Theme and Stop Animation tiles, inside a horizontally
            // scrolling row sized to the panel bar.
            case 1: {
                ArrayList tabs = (ArrayList) this.first;
                PanelState queueState = (PanelState) this.second;
                InputHost inputHost = (InputHost) this.third;
                ColorScheme colorScheme = (ColorScheme) this.fourth;
                LayoutScope layoutScope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // With no change info from the caller for the layout scope, the composer compares
                // it and records 4 when changed or 2 when not; this branch reads the scope's max
                // width, so the scope must be tracked.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer.changed(layoutScope) ? 2 : 4;
                }
                // Runs the body unless the flags report the scope unchanged and the low bit does
                // not force recomposition; the skip path keeps the previous output.
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    int size = tabs.size();
                    // The row (the bar's width, minX..maxX) holds the kind tiles, Theme and Stop Animation
                    // with 8 after each: Theme and Stop keep 78 and 62 unless an even share of the
                    // row is less, and the kind tiles share what they leave.
                    float room = (float) (queueState.bar.maxX - queueState.bar.minX) - (size + 2) * 8.0f;
                    float themeWidth = Math.min(78.0f, room / (size + 2)), stopWidth = Math.min(62.0f, room / (size + 2));
                    // Example: a 600-wide bar with three tabs leaves room 600 − 5·8 = 560; an even
                    // share is 112, so Theme gets 78 and Stop 62, and each tile would get (560 −
                    // 78 − 62) / 3 = 140 before the clamp below cuts it to 104.
                    float rawWidth = (room - themeWidth - stopWidth) / size;
                    // The width is clamped to 46..104, then floored. With an empty list no tile uses it.
                    float tileWidth = (float) Math.floor(RangesKt.coerceIn(rawWidth, 46.0f, 104.0f));
                    // The row scrolls horizontally. Start padding is the bar's minX, top is 8, and end is
                    // the layout width minus the bar's maxX.
                    Modifier rowModifier = Paddings.paddingEachDefault(ScrollModifiers.horizontalScroll(SizeModifiers.FILL_WIDTH, ScrollModifiers.rememberScrollState(composer), true), (float) queueState.bar.minX, 8.0f, layoutScope.getMaxWidth() - (float) queueState.bar.maxX, 0.0f, 8);
                    SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                    // Tiles sit 8 apart along the row and align to its top; this 8 is the same gap
                    // the width math subtracts per tile.
                    MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, alignment), Layouts.ROW_TOP, composer, 6);
                    // Key hash, current composition locals, materialized modifier and measure
                    // policy are the inputs the layout node needs, so they are gathered before the
                    // node is opened.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and its properties are updated
                    // below, and endNode closes it after all children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    // The tile loop sits in its own replace group so its variable number of slots
                    // stays separate from the Theme and Stop tiles that follow.
                    composer.startReplaceGroup(-1315972982);
                    int count = tabs.size();
                    int index = 0;
                    while (index < count) {
                        PanelTab sourceKind = (PanelTab) tabs.get(index);
                        index++;
                        String title = sourceKind.title;
                        String symbol = sourceKind.symbol;
                        Palette palette = sourceKind.palette;
                        // Tabs are compared by ordinal, so the remembered click task is replaced
                        // when the tab at this position or the input host changes.
                        boolean changed = composer.changed(sourceKind.ordinal()) | composer.changedInstance(inputHost);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionTask(sourceKind, inputHost, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each tile gets the shared floored width, and its icon lambda receives
                        // the same width so icon and tile agree.
                        ListItemFactory.tile(title, symbol, palette, tileWidth, (Function0) onClick, false, ComposableWrapper.composableLambda(composer, -376526053, true, new KindIcon(sourceKind, tileWidth)), composer, 1572864, 32);
                    }
                    composer.endReplaceGroup();
                    Palette themePalette = ColorPalettes.THEME;
                    boolean themeChanged = composer.changedInstance(inputHost);
                    Object themeClick = composer.rememberedValue();
                    if (themeChanged || themeClick == Composer.Companion.getEmpty()) {
                        // Theme and Stop clicks are remembered method references on the input
                        // host, rebuilt only when the host instance changes.
                        themeClick = new MethodRef(0, inputHost, InputHost.class, "appearance", "appearance()V", 0, (byte) 11);
                        composer.updateRememberedValue(themeClick);
                    }
                    // Theme tile uses the width from the even-share rule above and builds its icon
                    // from the color scheme.
                    ListItemFactory.tile("Theme", "paintpalette.fill", themePalette, themeWidth, (Function0) ((CallableReference) themeClick), false, ComposableWrapper.composableLambda(composer, -879455491, true, new ColorSchemeLambda(colorScheme, (byte) 2)), composer, 1772598, 0);
                    Palette stopPalette = ColorPalettes.STOP;
                    boolean stopChanged = composer.changedInstance(inputHost);
                    Object stopClick = composer.rememberedValue();
                    if (stopChanged || stopClick == Composer.Companion.getEmpty()) {
                        stopClick = new MethodRef(0, inputHost, InputHost.class, "appearance", "appearance()V", 0, (byte) 12);
                        composer.updateRememberedValue(stopClick);
                    }
                    ListItemFactory.tile("Stop Animation", "stop.fill", stopPalette, stopWidth, (Function0) ((CallableReference) stopClick), false, UiUtils.STOP_ICON, composer, 1772598, 0);
                    // A zero-height spacer is the row's last child before the node is closed.
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 0.0f));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Settings column: a text input field, the stats screen, an optional setup section,
            // the category list and an info section.
            case 3: {
                Function2 navDrawerContent = (Function2) this.first;
                SetupModel typingStatsHolder = (SetupModel) this.second;
                Function1 onOptionSelected = (Function1) this.third;
                MutableState expandedState = (MutableState) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Unlike the row branch, the scope is not compared here; only the bits masked by
                // 17 decide whether the body runs.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                    // Children stack in a start-aligned column with 12 between them.
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0f, alignment), Layouts.COLUMN_START, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, EmptyModifier.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    Updater.checkNode(composer);
                    Updater.set(LayoutNode.SET_MODIFIER, composer, materialized);
                    // The setter is remembered with no keys, so the first expandedState it
                    // captured stays in use for as long as this slot exists.
                    Object setter = composer.rememberedValue();
                    if (setter == Composer.Companion.getEmpty()) {
                        setter = new StateSetterLambda(expandedState, (byte) 18);
                        composer.updateRememberedValue(setter);
                    }
                    StatsScreenKt.TextInputField((Function1) setter, composer, 6);
                    Spacers.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 4.0f), composer, 6);
                    StatsScreenKt.StatsScreen(navDrawerContent, composer, 0);
                    SetupState status = typingStatsHolder.state;
                    // The Set Up section shows until the setup state has enabled, picked and
                    // microphone all true; the empty group in the true branch keeps both branches'
                    // slot layouts distinct.
                    if (status.enabled && status.picked && status.microphone) {
                        composer.startReplaceGroup(988377909);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1353591217);
                        ComposeWidgets.Section("Set Up", null, SettingsContent.keyboardSettingsContent, composer, 390, 2);
                        composer.endReplaceGroup();
                    }
                    StatsScreenKt.CategoryList(onOptionSelected, composer, 0);
                    // A final untitled section lists Privacy, About and Changelog, each routed
                    // through onOptionSelected.
                    ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(composer, -1353591218, true, new ComposeLambda2(CollectionsKt.listOf(new OptionItem[]{OptionItem.PRIVACY, OptionItem.ABOUT, OptionItem.CHANGELOG}), onOptionSelected, (byte) 18)), composer, 384, 3);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Stats grid built from said and typed stats, style colors and daily totals.
            case 4: {
                TypingStats2 saidStats = (TypingStats2) this.first;
                TypingStats2 typedStats = (TypingStats2) this.second;
                ThemeColors styleInfo = (ThemeColors) this.third;
                DailyTotals dailyTotals = (DailyTotals) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // Six cards go into the grid in this order: a two-stats card, a styled card
                    // for said stats, one for typed stats, a second two-stats variant, a
                    // said-stats card and the daily totals; each is a restartable lambda with its
                    // own fixed key.
                    StatsUi.statGrid(3, CollectionsKt.listOf(new Function2[]{ComposableWrapper.composableLambda(composer, -62724780, true, new TwoStatsCard(saidStats, typedStats, (byte) 0)), ComposableWrapper.composableLambda(composer, -478051597, true, new StatStyleCard(saidStats, styleInfo, (byte) 0)), ComposableWrapper.composableLambda(composer, -893378414, true, new StatStyleCard(typedStats, styleInfo, (byte) 1)), ComposableWrapper.composableLambda(composer, -1308705231, true, new TwoStatsCard(saidStats, typedStats, (byte) 1)), ComposableWrapper.composableLambda(composer, -1724032048, true, new StatsCard(saidStats, (byte) 3)), ComposableWrapper.composableLambda(composer, -2139358865, true, new DailyTotalsCard(dailyTotals))}), composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Memory entries shown as clickable list items.
            case 7: {
                MemoryStats memoryStats = (MemoryStats) this.first;
                Function1 onSelect = (Function1) this.second;
                ThemeColors styleInfo = (ThemeColors) this.third;
                MutableState menu = (MutableState) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // One list item per memory entry, in the entries list's order; an empty list
                    // renders nothing.
                    for (TapBoardScreen memoryEntry : (List<TapBoardScreen>) memoryStats.entries) {
                        ComposableWrapper entryLabel = ComposableWrapper.composableLambda(composer, 284477140, true, new StyledLabelLambda(memoryEntry, styleInfo, (byte) 7));
                        // The click lambda captures onSelect, the entry and the menu state; it is
                        // rebuilt when onSelect or the entry changes, but not when only the menu
                        // state instance does.
                        boolean changed = composer.changed(onSelect) | composer.changedInstance(memoryEntry);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new EntryClickLambda(onSelect, memoryEntry, menu, (byte) 14);
                            composer.updateRememberedValue(onClick);
                        }
                        SwitchComposables.listItem(entryLabel, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Single chip that deletes one data category.
            case 5: {
                SourceKind dataCategory = (SourceKind) this.first;
                Context context = (Context) this.second;
                LinkEntry linkEntry = (LinkEntry) this.third;
                Function0 onDone = (Function0) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // Example: a category whose label is "Notes" gets the chip title "Delete
                    // Notes".
                    String title = "Delete ".concat(dataCategory.label);
                    // The category is compared by ordinal; the delete action is rebuilt when the
                    // category, context, link entry or done callback changes.
                    boolean changed = composer.changed(dataCategory.ordinal()) | composer.changedInstance(context) | composer.changedInstance(linkEntry) | composer.changed(onDone);
                    Object onDelete = composer.rememberedValue();
                    if (changed || onDelete == Composer.Companion.getEmpty()) {
                        DeleteAction deleteAction = new DeleteAction(dataCategory, context, linkEntry, onDone, (byte) 5);
                        composer.updateRememberedValue(deleteAction);
                        onDelete = deleteAction;
                    }
                    ComposeWidgets.SelectableChip(title, null, true, false, (Function0) onDelete, composer, 384, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Note detail view: date line, selectable body, then tag, detail, revision, stats and
            // style sections.
            case 9: {
                MessageRecord noteEntry = (MessageRecord) this.first;
                ThemeColors styleInfo = (ThemeColors) this.second;
                KeyboardLabels keyboardLabels = (KeyboardLabels) this.third;
                MutableState asking = (MutableState) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The pattern prints the full weekday, short month, day, "at" and 12-hour
                    // time, then a hair space held between word joiners before the AM/PM marker so
                    // the marker cannot wrap away from the time.
                    String dateText = ChipGroup.dateOf(noteEntry).format(DateTimeFormatter.ofPattern("EEEE, MMM d 'at' h:mm'\u2060\u200a\u2060'a"));
                    long textColor = styleInfo.mutedColor;
                    long fontSize = TextUnits.sp(15);
                    FontWeight fontWeight = FontWeight.NORMAL;
                    // The date line fills the width with at least 34 of height.
                    Modifier base = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 34.0f, 0.0f, 2);
                    VerticalAlign alignment = Layouts.ROW_CENTER;
                    WrapContentElement wrap;
                    if (Intrinsics.areEqual(alignment, alignment)) {
                        wrap = SizeModifiers.WRAP_HEIGHT_CENTER;
                    } else if (Intrinsics.areEqual(alignment, Layouts.ROW_TOP)) {
                        wrap = SizeModifiers.WRAP_HEIGHT_TOP;
                    } else {
                        AlignmentOffsetLambda offset = new AlignmentOffsetLambda(alignment, (byte) 13);
                        Direction direction = Direction.Vertical;
                        wrap = new WrapContentElement(direction, offset, alignment);
                    }
                    TextComposables.Text(dateText, Paddings.paddingSymmetricDefault(base.then(wrap), 4.0f, 0.0f, 2), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer, 199728, 0, 262096);
                    // The note body is selectable; tags, a detail section, an optional First
                    // Written section, stats and a style section follow in that order.
                    SelectionContainers.SelectionContainer(ComposableWrapper.composableLambda(composer, 14723181, true, new StyledLabelLambda(noteEntry, styleInfo, (byte) 11)), composer, 6);
                    ChipGroup.tagsSection(noteEntry, composer, 0);
                    UiUtils.detailSection(null, ComposableWrapper.composableLambda(composer, -290335167, true, new ComposeLambda2(noteEntry, keyboardLabels, (byte) 22)), composer, 48, 1);
                    WrittenNote firstWritten = noteEntry.firstWritten;
                    // First Written appears only when the note has a first written revision; each
                    // outcome has its own replace group so slots do not mix when it appears or
                    // disappears.
                    if (firstWritten == null) {
                        composer.startReplaceGroup(-1313994291);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1313994290);
                        UiUtils.detailSection("First Written", ComposableWrapper.composableLambda(composer, 174517332, true, new RevisionLambda(firstWritten, (byte) 13)), composer, 54, 0);
                        composer.endReplaceGroup();
                    }
                    ChipGroup.statsSection(noteEntry, composer, 0);
                    // The last section receives the style colors and the asking state.
                    UiUtils.detailSection(null, ComposableWrapper.composableLambda(composer, 228194744, true, new StyleStateLambda(styleInfo, asking, (byte) 2)), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Transcript list, or one of two empty messages when there are no records.
            case 10: {
                List records = (List) this.first;
                String query = ((PanelState) this.second).query;
                InputHost inputHost = (InputHost) this.third;
                Function2 showMenu = (Function2) this.fourth;
                LayoutScope layoutScope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // Three outcomes: no records and a blank query shows the dictation prompt; no
                    // records with a query names the trimmed query; otherwise the list. A query of
                    // only spaces counts as blank.
                    if (records.isEmpty() && StringsKt.isBlank(query)) {
                        composer.startReplaceGroup(1900709350);
                        ClipboardComposables.EmptyMessage("What you dictate shows up here.", composer, 6);
                        composer.endReplaceGroup();
                    } else if (records.isEmpty()) {
                        composer.startReplaceGroup(1900711761);
                        // Example: the query "  hello " reads as No transcripts for “hello”.
                        ClipboardComposables.EmptyMessage("No transcripts for “" + StringsKt.trim(query).toString() + "”", composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1900714330);
                        SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                        SpacedArrangement arrangement = new SpacedArrangement(2.0f, alignment);
                        // The row content lambda is rebuilt when the records list, input host or
                        // menu callback changes.
                        boolean changed = composer.changedInstance(records) | composer.changedInstance(inputHost) | composer.changed(showMenu);
                        Object content = composer.rememberedValue();
                        if (changed || content == Composer.Companion.getEmpty()) {
                            content = new TripleCaptureLambda(records, inputHost, showMenu, (byte) 29);
                            composer.updateRememberedValue(content);
                        }
                        // Rows are spaced 2 apart.
                        LazyDslKt.LazyColumn(null, null, null, false, arrangement, null, null, false, null, (Function1) content, composer, 24576, 495);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Audio device picker: an Automatic option, then each device with a connection-aware
            // subtitle.
            default: {
                AudioDevice audioDevice = (AudioDevice) this.first;
                DeviceRouter selector = (DeviceRouter) this.second;
                List devices = (List) this.third;
                MutableState setupState = (MutableState) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // A null selected device means automatic routing, which marks the Automatic
                    // item as selected.
                    boolean automatic = audioDevice == null;
                    boolean selectorChanged = composer.changedInstance(selector);
                    Object onAutomatic = composer.rememberedValue();
                    if (selectorChanged || onAutomatic == Composer.Companion.getEmpty()) {
                        onAutomatic = new SelectAutomaticLambda(selector, (byte) 8);
                        composer.updateRememberedValue(onAutomatic);
                    }
                    // Automatic's click lambda is rebuilt only when the router instance changes.
                    ComposeWidgets.ListItem("Automatic", null, automatic, (Function0) onAutomatic, composer, 6, 2);
                    // Each device follows a divider, so the list reads as Automatic then devices
                    // separated by lines.
                    for (AudioDevice device : (List<AudioDevice>) devices) {
                        ComposeWidgets.Divider(0, composer);
                        AudioDeviceType type = device.type;
                        AudioDeviceType phone = AudioDeviceType.PHONE;
                        // Phone-type devices show "Phone"; others use their own name.
                        String title = type == phone ? "Phone" : device.name;
                        String subtitle;
                        // Devices missing from the state's current list are labeled as not
                        // connected; listed ones get a phone or Bluetooth line, and any other type
                        // gets no subtitle (null).
                        if (!((List) setupState.getValue()).contains(device)) {
                            subtitle = "Not connected. Used when it is.";
                        } else {
                            AudioDeviceType deviceType = device.type;
                            subtitle = deviceType == phone ? "The phone’s own, tuned by Android for speech."
                                    : deviceType == AudioDeviceType.BLUETOOTH ? "Call quality while you dictate." : null;
                        }
                        // Selection uses equality, so an equal device instance from another list
                        // still shows as selected.
                        boolean isSelected = Intrinsics.areEqual(audioDevice, device);
                        boolean changed = composer.changedInstance(selector) | composer.changedInstance(device);
                        Object onSelect = composer.rememberedValue();
                        // Each device's select lambda is remembered per loop iteration and rebuilt
                        // when the router or that device changes.
                        if (changed || onSelect == Composer.Companion.getEmpty()) {
                            onSelect = new SelectDeviceLambda(selector, device, (byte) 0);
                            composer.updateRememberedValue(onSelect);
                        }
                        ComposeWidgets.ListItem(title, subtitle, isSelected, (Function0) onSelect, composer, 0, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind comes last; the four objects are stored untyped and cast in invoke by the branch the
     * kind selects.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
