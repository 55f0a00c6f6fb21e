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
 * A single three-argument callback whose behaviour is picked by kind. The four captured fields
 * hold different types per kind, and invoke casts them, so a ScreenContent built with a kind whose
 * case expects other types fails with ClassCastException on first call.
 */
public final class ScreenContent implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind other than 1, 3, 4, 5, 7, 9 and 10 falls to the default branch and is treated as the
        // audio device list (the other kinds live in LibraryScreenContent and DetachedScreenContent).
        switch (this.kind) {
            case 1: {
                ArrayList arrayList = (ArrayList) this.first;
                PanelState queueState = (PanelState) this.second;
                InputHost inputHost = (InputHost) this.third;
                ColorScheme colorScheme = (ColorScheme) this.fourth;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Bits 1 to 2 at zero mean the caller gave no change info for the scope, so it is
                // checked here: 4 when changed, 2 when not.
                if ((intValue & 6) == 0) {
                    intValue |= !composer2.changed(layoutScope) ? 2 : 4;
                }
                // The body runs unless the flags report nothing changed. When skipped, the output
                // of the previous composition is kept.
                if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    int size = arrayList.size();
                    // The row (the bar's width, minX..maxX) holds the kind tiles, Theme and Stop Animation
                    // with 8 after each: Theme and Stop keep 78 and 62 unless an even share of the
                    // row is less, and the kind tiles share what they leave.
                    float room = (float) (queueState.bar.maxX - queueState.bar.minX) - (size + 2) * 8.0f;
                    float themeWidth = Math.min(78.0f, room / (size + 2)), stopWidth = Math.min(62.0f, room / (size + 2));
                    float rawWidth = (room - themeWidth - stopWidth) / size;
                    // The width is clamped to 46..104, then floored. With an empty list no tile uses it.
                    float floor = (float) Math.floor(RangesKt.coerceIn(rawWidth, 46.0f, 104.0f));
                    // The row scrolls horizontally. Start padding is the bar's minX, top is 8, and end is
                    // the layout width minus the bar's maxX.
                    Modifier rowModifier = Paddings.paddingEachDefault(ScrollModifiers.horizontalScroll(SizeModifiers.FILL_WIDTH, ScrollModifiers.rememberScrollState(composer2), true), (float) queueState.bar.minX, 8.0f, layoutScope.getMaxWidth() - (float) queueState.bar.maxX, 0.0f, 8);
                    SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                    MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0f, alignment), Layouts.ROW_TOP, composer2, 6);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer2, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer2.startReusableNode();
                    // A new layout node is created only while inserting. Otherwise the existing
                    // node is reused and only updated below.
                    if (composer2.getInserting()) {
                        composer2.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written to the node on
                    // every pass. Updater only applies values that differ.
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer2, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer2, localMap);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer2, Integer.valueOf(keyHash));
                    Updater.checkNode(composer2);
                    Updater.set(LayoutNode.SET_MODIFIER, composer2, materialized);
                    // The tile loop sits in its own group so the number of kinds can change
                    // between compositions.
                    composer2.startReplaceGroup(-1315972982);
                    int count = arrayList.size();
                    int index = 0;
                    while (index < count) {
                        PanelTab sourceKind = (PanelTab) arrayList.get(index);
                        index++;
                        String title = sourceKind.title;
                        String symbol = sourceKind.symbol;
                        Palette palette = sourceKind.palette;
                        // The click action is rebuilt only when the kind's ordinal or the host
                        // changes.
                        boolean changed = composer2.changed(sourceKind.ordinal()) | composer2.changedInstance(inputHost);
                        Object onClick = composer2.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionTask(sourceKind, inputHost, (byte) 2);
                            composer2.updateRememberedValue(onClick);
                        }
                        // Every kind tile gets the same computed width, so all tiles line up.
                        ListItemFactory.tile(title, symbol, palette, floor, (Function0) onClick, false, ComposableWrapper.composableLambda(composer2, -376526053, true, new KindIcon(sourceKind, floor)), composer2, 1572864, 32);
                    }
                    composer2.endReplaceGroup();
                    Palette palette2 = ColorPalettes.THEME;
                    boolean themeChanged = composer2.changedInstance(inputHost);
                    Object themeClick = composer2.rememberedValue();
                    if (themeChanged || themeClick == Composer.Companion.getEmpty()) {
                        themeClick = new MethodRef(0, inputHost, InputHost.class, "appearance", "appearance()V", 0, (byte) 11);
                        composer2.updateRememberedValue(themeClick);
                    }
                    ListItemFactory.tile("Theme", "paintpalette.fill", palette2, themeWidth, (Function0) ((CallableReference) themeClick), false, ComposableWrapper.composableLambda(composer2, -879455491, true, new ColorSchemeLambda(colorScheme, (byte) 2)), composer2, 1772598, 0);
                    Palette palette3 = ColorPalettes.STOP;
                    boolean stopChanged = composer2.changedInstance(inputHost);
                    Object stopClick = composer2.rememberedValue();
                    if (stopChanged || stopClick == Composer.Companion.getEmpty()) {
                        stopClick = new MethodRef(0, inputHost, InputHost.class, "appearance", "appearance()V", 0, (byte) 12);
                        composer2.updateRememberedValue(stopClick);
                    }
                    ListItemFactory.tile("Stop Animation", "stop.fill", palette3, stopWidth, (Function0) ((CallableReference) stopClick), false, UiUtils.STOP_ICON, composer2, 1772598, 0);
                    // A zero-height spacer ends the row's children.
                    Spacers.spacer(composer2, SizeModifiers.height(EmptyModifier.INSTANCE, 0.0f));
                    // end(true) closes the layout node opened by startReusableNode.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 composeFunction22 = (Function2) this.first;
                SetupModel typingStatsHolder = (SetupModel) this.second;
                Function1 function1 = (Function1) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                ColumnScopes columnScope = (ColumnScopes) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0f, alignment), Layouts.COLUMN_START, composer4, 6);
                    int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer4, EmptyModifier.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(LayoutNode.SET_MEASURE_POLICY, composer4, measurePolicy);
                    Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer4, localMap);
                    Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer4, Integer.valueOf(keyHash));
                    Updater.checkNode(composer4);
                    Updater.set(LayoutNode.SET_MODIFIER, composer4, materialized);
                    // The setter has no keys, so it is created once per slot and keeps the state
                    // it captured first.
                    Object setter = composer4.rememberedValue();
                    if (setter == Composer.Companion.getEmpty()) {
                        setter = new StateSetterLambda(mutableState2, (byte) 18);
                        composer4.updateRememberedValue(setter);
                    }
                    StatsScreenKt.TextInputField((Function1) setter, composer4, 6);
                    Spacers.spacer(SizeModifiers.height(EmptyModifier.INSTANCE, 4.0f), composer4, 6);
                    StatsScreenKt.StatsScreen(composeFunction22, composer4, 0);
                    SetupState status = typingStatsHolder.state;
                    // The "Set Up" label appears unless the status is enabled, selected and
                    // granted all at once. The empty group keeps slot layout apart for both
                    // outcomes.
                    if (status.enabled && status.picked && status.microphone) {
                        composer4.startReplaceGroup(988377909);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1353591217);
                        ComposeWidgets.Section("Set Up", null, SettingsContent.keyboardSettingsContent, composer4, 390, 2);
                        composer4.endReplaceGroup();
                    }
                    StatsScreenKt.CategoryList(function1, composer4, 0);
                    ComposeWidgets.Section(null, null, ComposableWrapper.composableLambda(composer4, -1353591218, true, new ComposeLambda2(CollectionsKt.listOf(new OptionItem[]{OptionItem.PRIVACY, OptionItem.ABOUT, OptionItem.CHANGELOG}), function1, (byte) 18)), composer4, 384, 3);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TypingStats2 wordStats = (TypingStats2) this.first;
                TypingStats2 wordStats2 = (TypingStats2) this.second;
                ThemeColors styleInfo = (ThemeColors) this.third;
                DailyTotals dailyTotals = (DailyTotals) this.fourth;
                ColumnScopes columnScope2 = (ColumnScopes) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer5.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Grid of 3 columns. The six cards keep this fixed order, so they fill two
                    // rows.
                    StatsUi.statGrid(3, CollectionsKt.listOf(new Function2[]{ComposableWrapper.composableLambda(composer5, -62724780, true, new TwoStatsCard(wordStats, wordStats2, (byte) 0)), ComposableWrapper.composableLambda(composer5, -478051597, true, new StatStyleCard(wordStats, styleInfo, (byte) 0)), ComposableWrapper.composableLambda(composer5, -893378414, true, new StatStyleCard(wordStats2, styleInfo, (byte) 1)), ComposableWrapper.composableLambda(composer5, -1308705231, true, new TwoStatsCard(wordStats, wordStats2, (byte) 1)), ComposableWrapper.composableLambda(composer5, -1724032048, true, new StatsCard(wordStats, (byte) 3)), ComposableWrapper.composableLambda(composer5, -2139358865, true, new DailyTotalsCard(dailyTotals))}), composer5, 54, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MemoryStats memoryStats = (MemoryStats) this.first;
                Function1 function14 = (Function1) this.second;
                ThemeColors styleInfo2 = (ThemeColors) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                ColumnScopes columnScope4 = (ColumnScopes) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer8.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // One list item per memory entry, in the order of the entries list.
                    for (TapBoardScreen memoryEntry : (List<TapBoardScreen>) memoryStats.entries) {
                        ComposableWrapper entryLabel = ComposableWrapper.composableLambda(composer8, 284477140, true, new StyledLabelLambda(memoryEntry, styleInfo2, (byte) 7));
                        // Each entry's click lambda is rebuilt when the handler or that entry
                        // changes.
                        boolean changed = composer8.changed(function14) | composer8.changedInstance(memoryEntry);
                        Object onClick = composer8.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new EntryClickLambda(function14, memoryEntry, mutableState4, (byte) 14);
                            composer8.updateRememberedValue(onClick);
                        }
                        SwitchComposables.listItem(entryLabel, (Function0) onClick, null, null, null, false, null, null, composer8, 6, 508);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SourceKind dataCategory = (SourceKind) this.first;
                Context context = (Context) this.second;
                LinkEntry linkEntry = (LinkEntry) this.third;
                Function0 composableContent2 = (Function0) this.fourth;
                ColumnScopes columnScope3 = (ColumnScopes) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String title = "Delete ".concat(dataCategory.label);
                    // The delete action is rebuilt when the category, context, entry or content
                    // changes.
                    boolean changed = composer6.changed(dataCategory.ordinal()) | composer6.changedInstance(context) | composer6.changedInstance(linkEntry) | composer6.changed(composableContent2);
                    Object onDelete = composer6.rememberedValue();
                    if (changed || onDelete == Composer.Companion.getEmpty()) {
                        DeleteAction deleteAction = new DeleteAction(dataCategory, context, linkEntry, composableContent2, (byte) 5);
                        composer6.updateRememberedValue(deleteAction);
                        onDelete = deleteAction;
                    }
                    ComposeWidgets.SelectableChip(title, null, true, false, (Function0) onDelete, composer6, 384, 10);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MessageRecord noteEntry = (MessageRecord) this.first;
                ThemeColors styleInfo3 = (ThemeColors) this.second;
                KeyboardLabels keyboardLabels = (KeyboardLabels) this.third;
                MutableState mutableState5 = (MutableState) this.fourth;
                ColumnScopes columnScope5 = (ColumnScopes) obj;
                Composer composer10 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer10.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // The time and the AM/PM marker are joined by a hair space between word
                    // joiners, so the line never breaks between them.
                    String format = ChipGroup.dateOf(noteEntry).format(DateTimeFormatter.ofPattern("EEEE, MMM d 'at' h:mm'\u2060\u200a\u2060'a"));
                    long textColor = styleInfo3.mutedColor;
                    long fontSize = TextUnits.sp(15);
                    FontWeight fontWeight = FontWeight.NORMAL;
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
                    TextComposables.Text(format, Paddings.paddingSymmetricDefault(base.then(wrap), 4.0f, 0.0f, 2), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, false, composer10, 199728, 0, 262096);
                    SelectionContainers.SelectionContainer(ComposableWrapper.composableLambda(composer10, 14723181, true, new StyledLabelLambda(noteEntry, styleInfo3, (byte) 11)), composer10, 6);
                    ChipGroup.tagsSection(noteEntry, composer10, 0);
                    UiUtils.detailSection(null, ComposableWrapper.composableLambda(composer10, -290335167, true, new ComposeLambda2(noteEntry, keyboardLabels, (byte) 22)), composer10, 48, 1);
                    WrittenNote firstWritten = noteEntry.firstWritten;
                    // The "First Written" section appears only when a first revision exists. Each
                    // outcome has its own group.
                    if (firstWritten == null) {
                        composer10.startReplaceGroup(-1313994291);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(-1313994290);
                        UiUtils.detailSection("First Written", ComposableWrapper.composableLambda(composer10, 174517332, true, new RevisionLambda(firstWritten, (byte) 13)), composer10, 54, 0);
                        composer10.endReplaceGroup();
                    }
                    ChipGroup.statsSection(noteEntry, composer10, 0);
                    UiUtils.detailSection(null, ComposableWrapper.composableLambda(composer10, 228194744, true, new StyleStateLambda(styleInfo3, mutableState5, (byte) 2)), composer10, 48, 1);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) this.first;
                String query = ((PanelState) this.second).query;
                InputHost inputHost2 = (InputHost) this.third;
                Function2 composeFunction24 = (Function2) this.fourth;
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer11.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // An empty list with a blank query shows the prompt. An empty list with a
                    // query shows a no-match message using the trimmed query.
                    if (list.isEmpty() && StringsKt.isBlank(query)) {
                        composer11.startReplaceGroup(1900709350);
                        ClipboardComposables.EmptyMessage("What you dictate shows up here.", composer11, 6);
                        composer11.endReplaceGroup();
                    } else if (list.isEmpty()) {
                        composer11.startReplaceGroup(1900711761);
                        ClipboardComposables.EmptyMessage("No transcripts for “" + StringsKt.trim(query).toString() + "”", composer11, 0);
                        composer11.endReplaceGroup();
                    } else {
                        composer11.startReplaceGroup(1900714330);
                        SpacingAlignment alignment = new SpacingAlignment((byte) 2);
                        SpacedArrangement arrangement = new SpacedArrangement(2.0f, alignment);
                        // The list content is rebuilt when the list instance, the host or the row
                        // content changes.
                        boolean changed = composer11.changedInstance(list) | composer11.changedInstance(inputHost2) | composer11.changed(composeFunction24);
                        Object content = composer11.rememberedValue();
                        if (changed || content == Composer.Companion.getEmpty()) {
                            content = new TripleCaptureLambda(list, inputHost2, composeFunction24, (byte) 29);
                            composer11.updateRememberedValue(content);
                        }
                        LazyDslKt.LazyColumn(null, null, null, false, arrangement, null, null, false, null, (Function1) content, composer11, 24576, 495);
                        composer11.endReplaceGroup();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AudioDevice audioDevice = (AudioDevice) this.first;
                DeviceRouter selector = (DeviceRouter) this.second;
                List list2 = (List) this.third;
                MutableState setupState = (MutableState) this.fourth;
                ColumnScopes columnScope6 = (ColumnScopes) obj;
                Composer composer12 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer12.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // "Automatic" is selected exactly when no device is chosen.
                    boolean automatic = audioDevice == null;
                    boolean selectorChanged = composer12.changedInstance(selector);
                    Object onAutomatic = composer12.rememberedValue();
                    if (selectorChanged || onAutomatic == Composer.Companion.getEmpty()) {
                        onAutomatic = new SelectAutomaticLambda(selector, (byte) 8);
                        composer12.updateRememberedValue(onAutomatic);
                    }
                    ComposeWidgets.ListItem("Automatic", null, automatic, (Function0) onAutomatic, composer12, 6, 2);
                    for (AudioDevice audioDevice2 : (List<AudioDevice>) list2) {
                        // A divider comes before each device row, separating it from the row
                        // above.
                        ComposeWidgets.Divider(0, composer12);
                        AudioDeviceType type = audioDevice2.type;
                        AudioDeviceType phone = AudioDeviceType.PHONE;
                        // Phone devices are always labelled "Phone". Others use their own name.
                        String str7 = type == phone ? "Phone" : audioDevice2.name;
                        String str8;
                        // Devices missing from the connected list get the not-connected note. A
                        // connected device that is neither phone nor Bluetooth gets no subtitle.
                        if (!((List) setupState.getValue()).contains(audioDevice2)) {
                            str8 = "Not connected. Used when it is.";
                        } else {
                            AudioDeviceType deviceType = audioDevice2.type;
                            str8 = deviceType == phone ? "The phone’s own, tuned by Android for speech."
                                    : deviceType == AudioDeviceType.BLUETOOTH ? "Call quality while you dictate." : null;
                        }
                        // A device is marked selected by equality, not identity.
                        boolean isSelected = Intrinsics.areEqual(audioDevice, audioDevice2);
                        boolean changed = composer12.changedInstance(selector) | composer12.changedInstance(audioDevice2);
                        Object onSelect = composer12.rememberedValue();
                        if (changed || onSelect == Composer.Companion.getEmpty()) {
                            onSelect = new SelectDeviceLambda(selector, audioDevice2, (byte) 0);
                            composer12.updateRememberedValue(onSelect);
                        }
                        ComposeWidgets.ListItem(str7, str8, isSelected, (Function0) onSelect, composer12, 0, 0);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind chooses the branch in invoke. first to fourth must hold the types that branch casts to.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
