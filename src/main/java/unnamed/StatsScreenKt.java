/*
 * Builds several composable screens by calling the Compose runtime directly. StatsScreen turns
 * today's recorded words, clipboard rows and learned taps into three stat tiles and lays them out
 * in a constraint-aware box. HelpPanel builds a scrolling panel whose two slots share one
 * remembered Boolean. MicStatus emits a row holding a microphone icon and a toggle, CategoryList
 * lays six options out two per row, and TextInputField shows a saveable text field inside a card.
 * Each function starts a restart group, decides from the changed flags whether to run or skip,
 * keeps objects in remembered slots, then ends the group and registers a restart block.
 */
package unnamed;

import android.content.Context;

import com.fenrerio.iikb.app.Core;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatsScreenKt {

    /**
     * Path data: a move to (5.4, 12.6), then lines through (10, 17.4) and (18.5, 5.6), forming a
     * check mark.
     */
    public static final ImageVector CheckIcon = ComposeWidgets.pathIcon("M5.4 12.6 10 17.4 18.5 5.6", 1.65f);

    public static final void StatsScreen(Function2 content, Composer composer, int currentChanged) {
        composer.startRestartGroup(-98377716);
        // Dirty flags merge the caller's flags with 4 when content differs from the last
        // composition, or with 2 when it matches. With caller flags 0 and unchanged content, dirty
        // is 2, so (dirty & 3) equals 2 and the body may be skipped. A change gives 4, which masks
        // to 0 and forces the body to run.
        int dirty = (composer.changed(content) ? 4 : 2) | currentChanged;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // Remembered slots are read positionally in a fixed order on every pass, so adding or
            // reordering these calls shifts which value each later read gets. Each empty slot is
            // filled once, so the cache is looked up only on this group's first composition.
            Object rememberedCache = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedCache == empty) {
                rememberedCache = ClipboardCache.instance(context);
                composer.updateRememberedValue(rememberedCache);
            }
            ClipboardCache clipboardCache = (ClipboardCache) rememberedCache;
            Object transcriptsLoader = composer.rememberedValue();
            if (transcriptsLoader == empty) {
                // An int state starting at 0; it is read below to decide when the tile list is
                // rebuilt.
                transcriptsLoader = new SnapshotMutableIntStateImpl(0);
                composer.updateRememberedValue(transcriptsLoader);
            }
            MutableIntState transcriptStore = (MutableIntState) transcriptsLoader;
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(CompositionLocals.LocalLifecycleOwner)).getLifecycle();
            boolean lifecycleKey = composer.changed(clipboardCache) | composer.changed(lifecycle);
            Object observer = composer.rememberedValue();
            // The effect lambda is rebuilt when the cache or lifecycle object differs from the
            // last pass. DisposableEffect below is keyed on the same two, so a new pair disposes
            // the old effect and starts the new one.
            if (lifecycleKey || observer == empty) {
                observer = new TextActionLambda(clipboardCache, lifecycle, transcriptStore, (byte) 14);
                composer.updateRememberedValue(observer);
            }
            Function1 loader = (Function1) observer;
            EffectsKt.DisposableEffect(clipboardCache, lifecycle, loader, composer, 0);
            // Reading the int value here subscribes this scope to it, so a write to it recomposes
            // the screen, and a changed value rebuilds the tile list; the same state is also
            // handed to the effect lambda above.
            boolean loaderKey = composer.changed(transcriptStore.getIntValue());
            Object items = composer.rememberedValue();
            if (loaderKey || items == empty) {
                // Today is taken in the system default zone, matching how each recording time is
                // converted below.
                LocalDate today = LocalDate.now();
                ArrayList todayTranscripts = new ArrayList<>();
                // Recordings are newest first; stop at the first one not from today
                for (MessageRecord item : (Iterable<MessageRecord>) RecordingManager.recordings) {
                    // Seconds become milliseconds by multiplying by 1000 and truncating: 12.3456 s
                    // becomes 12345 ms.
                    if (!Intrinsics.areEqual(Instant.ofEpochMilli((long) (item.epochSeconds * 1000.0)).atZone(ZoneId.systemDefault()).toLocalDate(), today)) break;
                    todayTranscripts.add(item);
                }

                // Sums the word counts of today's recordings; with none, the total stays 0 and the
                // plural label is used.
                int wordCount = 0;
                int size = todayTranscripts.size();
                int index = 0;
                while (index < size) {
                    int todayWords = ((MessageRecord) todayTranscripts.get(index)).wordCount();
                    index++;
                    wordCount += todayWords;
                }
                int tapCount = Core.INSTANCE.taps(context);
                Palette yellow = ColorPalettes.yellowPalette;
                // Singular only for exactly 1: totals of 0 and 2 both take the plural label.
                String saidLabel = (wordCount == 1) ? "Word said today" : "Words said today";
                ScreenSection transcriptsSection = ScreenSection.TRANSCRIPTS;
                // Only the taps tile carries a ScreenMode; the other two pass null.
                StatItem item = new StatItem("text.bubble.fill", yellow, wordCount, "said today", saidLabel, transcriptsSection, null);
                Palette coral = ColorPalettes.coralPalette;
                int clipboardCount = ClipboardCache.queryRows(clipboardCache, false, 3).size();
                ScreenSection clipboardSection = ScreenSection.CLIPBOARD;
                StatItem clipboardItem = new StatItem("list.clipboard.fill", coral, clipboardCount, "in clipboard", "In clipboard", clipboardSection, null);
                Palette blue = ColorPalettes.bluePalette;
                // Caption and label both switch to singular only when the tap count is exactly 1.
                String tapCaption = (tapCount == 1) ? "tap learned" : "taps learned";
                String tapLabel = (tapCount == 1) ? "Tap learned" : "Taps learned";
                ScreenSection screenSection = ScreenSection.STATS;
                ScreenMode statKind = ScreenMode.TAPS;
                StatItem tapItem = new StatItem("hand.tap.fill", blue, tapCount, tapCaption, tapLabel, screenSection, statKind);
                // Tiles are ordered words, clipboard, taps. The list stays in its remembered slot
                // until the int state changes or the slot is empty.
                items = CollectionsKt.listOf(new StatItem[]{item, clipboardItem, tapItem});
                composer.updateRememberedValue(items);
            }
            List statItems = (List) items;
            TextMeasurer state = TextMeasurer.rememberTextMeasurer(composer);
            Density drawScope = (Density) composer.consume(CompositionLocals.LocalDensity);
            Modifier modifier = EmptyModifier.INSTANCE;
            float fillFraction = 1.0f;
            // Fills the full available width; the section renderer runs as BoxWithConstraints
            // content, so it can read the incoming constraints.
            Modifier fillFractionModifier = SizeModifiers.fillMaxWidth(modifier, fillFraction);
            ComposeSectionRenderer sectionRenderer = new ComposeSectionRenderer(statItems, state, drawScope, colors, content, (byte) 1);
            BoxWithConstraintsKt.BoxWithConstraints(fillFractionModifier, null, ComposableWrapper.composableLambda(composer, -1375818014, true, sectionRenderer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during the body can invalidate it.
        // Otherwise a block holding the caller's original flags and content is registered for
        // running this scope again on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartBlock(currentChanged, content));
        }
    }

    public static final void HelpPanel(Function1 onOptionSelected, Function2 navDrawerContent, Composer composer, int changed) {
        // Both calls throw a NullPointerException early if either callback is null.
        onOptionSelected.getClass();
        navDrawerContent.getClass();
        composer.startRestartGroup(2143126180);
        // Each parameter has its own flag pair: onOptionSelected adds 4 or 2, and navDrawerContent
        // adds 32 or 16. With both unchanged and caller flags 0, dirty is 18, masking with 19
        // leaves 18, and skipping is allowed. Changing only the first gives 20 & 19 = 16, and
        // changing only the second gives 34 & 19 = 2, so either change forces the body to run.
        int dirty = (composer.changed(onOptionSelected) ? 4 : 2) | changed | (composer.changed(navDrawerContent) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ThemeColors currentTheme = ThemeLocal.currentTheme(composer);
            SetupModel settingsState = (SetupModel) composer.consume(SettingsScreens.theme);
            SoftwareKeyboardController strings = (SoftwareKeyboardController) composer.consume(CompositionLocals.LocalSoftwareKeyboardController);
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == Composer.Companion.getEmpty()) {
                // One Boolean state, starting false and compared by equality, is created once and
                // passed to both slot lambdas below, so the top slot and the body share it.
                nextSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nextSlot);
            }
            MutableState mutableState = (MutableState) nextSlot;
            ComposeWidgets.ScrollScreen("iikb", null, null, ComposableWrapper.composableLambda(composer, -1141489237, true, new ComposeLambda(strings, currentTheme, mutableState, (byte) 5)), true, 4.0f, 16.0f, ComposableWrapper.composableLambda(composer, -156474729, true, new ScreenContent(navDrawerContent, settingsState, onOptionSelected, mutableState, (byte) 3)), composer, 14380038, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the caller's original flags, not the computed dirty
            // value.
            endRestartGroup.updateScope(new ComposeLambda3((byte) 19, changed, onOptionSelected, navDrawerContent));
        }
    }

    public static final void MicStatus(int changed, Composer composer) {
        composer.startRestartGroup(1245741653);
        // No parameters are compared: the body runs whenever the caller passes non-zero flags, and
        // may be skipped when they are 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            FeatureFlags flags = (FeatureFlags) composer.consume(FeatureFlagsLocal.LOCAL);
            SetupModel settings = (SetupModel) composer.consume(SettingsScreens.theme);
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            // The microphone shows as on only when both the micOn feature flag and the stored
            // microphone setting are true.
            boolean micOn = flags.isEnabled("micOn") && settings.state.microphone;
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier touchTarget = Backdrop.apply(SizeModifiers.height(modifier, 44.0f), RoundedShapes.PILL, null, false, 0L, 0L, composer, 6, 30);
            float rightCluster = 8.0f;
            Modifier touchTargetPadded = Paddings.paddingEachDefault(touchTarget, 0.0f, 0.0f, rightCluster, 0.0f, 11);
            VerticalAlign alignCenter = Layouts.ROW_CENTER;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_START, alignCenter, composer, 48);
            // Each node emission keeps the same order. It captures the key hash and local map,
            // materialises the modifier and starts a reusable node. It then creates or reuses the
            // node and sets the measure policy, locals, key hash and modifier.
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifier.materialize(composer, touchTargetPadded);
            composer.startReusableNode();
            Function0 rootFactory = LayoutNode.CONSTRUCTOR;
            // getInserting is true when this part of the composition is new, so a fresh layout
            // node is built; otherwise the node already in the tree is reused.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Function2 measureSetter = LayoutNode.SET_MEASURE_POLICY;
            Updater.set(measureSetter, composer, rowPolicy);
            Function2 scopeSetter = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(scopeSetter, composer, rowScope);
            Integer rowKeyValue = rowKey;
            Function2 keySetter = LayoutNode.SET_COMPOSITE_KEY_HASH;
            Updater.set(keySetter, composer, rowKeyValue);
            Updater.checkNode(composer);
            Function2 modifierSetter = LayoutNode.SET_MODIFIER;
            Updater.set(modifierSetter, composer, composed);
            // Icon box inside the row
            Modifier iconBox = SizeModifiers.size(modifier, 44.0f);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposedModifier.materialize(composer, iconBox);
            // Nested box node for the icon. The first endNode() closes it, and the second
            // closes the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Updater.set(measureSetter, composer, boxPolicy);
            Updater.set(scopeSetter, composer, boxScope);
            Updater.applyKeyHash(boxKey, composer, keySetter, composer);
            Updater.set(modifierSetter, composer, boxComposed);
            // Icon, description and tint all follow micOn: the on state uses the active colour and
            // the off state the muted one.
            ImageVector micIcon = SymbolIcons.getImageVector(micOn ? "mic.fill" : "mic.slash.fill", false);
            long tint;
            String description;
            if (micOn) {
                tint = colors.activeColor;
                description = "Microphone on";
            } else {
                tint = colors.mutedColor;
                description = "Microphone off";
            }
            IconView.draw(micIcon, description, SizeModifiers.size(modifier, 23.0f), tint, composer, 384, 0);
            composer.endNode();
            // The switch colour is one of two fixed ARGB values, chosen by whether the theme is
            // dark.
            long iconColor = Color.of(ThemeColors.isDark(colors) ? 4283650899L : 4289374892L);
            // The toggle callback is rebuilt when the flags or the setup model change, and is
            // otherwise reused from its slot.
            boolean settingsContext = composer.changed(flags) | composer.changed(settings);
            Object toggle = composer.rememberedValue();
            if (settingsContext || toggle == Composer.Companion.getEmpty()) {
                toggle = new SwitchLambda(flags, settings, (byte) 22);
                composer.updateRememberedValue(toggle);
            }
            ComposeWidgets.ToggleSwitch(micOn, iconColor, (Function1) toggle, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntBlock(changed, (byte) 8));
        }
    }

    public static final void CategoryList(Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-788932240);
        int dirty = changed | (composer.changed(onSelect) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Six options chunked by two give three rows in a fixed order: general and writing,
            // voice and appearance, typing and feedback.
            List rows = CollectionsKt.chunked(CollectionsKt.listOf(new OptionItem[]{OptionItem.GENERAL, OptionItem.WRITING, OptionItem.VOICE, OptionItem.APPEARANCE, OptionItem.TYPING, OptionItem.FEEDBACK}), 2);
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object row = rows.get(index);
                index++;
                List rowItems = (List) row;
                Modifier rowModifier = TypingStatsComposables.withDefaultInsets(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f));
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 2)), Layouts.ROW_TOP, composer, 6);
                int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifier.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                Updater.set(LayoutNode.SET_MEASURE_POLICY, composer, rowPolicy);
                Updater.set(LayoutNode.SET_COMPOSITION_LOCAL_MAP, composer, rowScope);
                Integer rowKeyValue = rowKey;
                Updater.set(LayoutNode.SET_COMPOSITE_KEY_HASH, composer, rowKeyValue);
                Updater.checkNode(composer);
                Updater.set(LayoutNode.SET_MODIFIER, composer, composed);
                // Wraps the tile loop; it is closed by endReplaceGroup() before the row node closes.
                composer.startReplaceableGroup(480951707);
                for (OptionItem option : (List<OptionItem>) rowItems) {
                    String icon = option.icon;
                    long tint = option.tint.resolve(ThemeLocal.currentTheme(composer));
                    String summary = option.summary;
                    String title = option.title;
                    // Weight 1 with fill set gives each tile in a row an equal share of its width.
                    Modifier weighted = new LayoutWeight(1.0f, true).then(SizeModifiers.FILL_WIDTH);
                    // The click callback is rebuilt when dirty bits 1 to 3 read exactly 4, meaning
                    // onSelect was reported changed, or when the option's ordinal differs from the
                    // stored one. Dirty values of 6 or 2 keep the old callback unless the ordinal
                    // changed. The non-short-circuit | makes sure changed is always called, so it
                    // consumes its slot on every pass.
                    boolean optionKey = (dirty & 14) == 4 | composer.changed(option.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (optionKey || onClick == Composer.Companion.getEmpty()) {
                        onClick = new OptionClickAction(onSelect, option, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeWidgets.IconTextCard(icon, tint, title, summary, ComposeWidgets.PressableModifier(weighted, (Function0) onClick, composer), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FunctionRestarter(onSelect, changed, (byte) 0));
        }
    }

    public static final void TextInputField(Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-501260718);
        // Only the caller's flags are checked, and composer.changed(onChange) is not folded in. A
        // value of 2 allows a skip, while 0 or 4 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeColors colors = ThemeLocal.currentTheme(composer);
            Object stateFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFactory == empty) {
                stateFactory = new SettingsBuilder((byte) 19);
                composer.updateRememberedValue(stateFactory);
            }
            // rememberSaveable with no input keys builds the state once through the remembered
            // factory and restores it from saved state on recreation. Its value is read as the
            // field's String text.
            MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) stateFactory, composer, 48);
            String text = (String) textState.getValue();
            // Text uses the primary text colour at body size, and a solid brush in the border
            // colour is also passed to the field.
            TextStyle textStyle = new TextStyle(colors.textPrimary, TextSizes.BODY, null, null, 0L, null, 0, 0L, null, null, 16777212);
            SolidBrush caret = new SolidBrush(colors.borderColor);
            float inputWidth = 1.0f;
            Modifier sizedModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, inputWidth), 150.0f, 0.0f, 2);
            Modifier modifierChain = ComposeWidgets.CardModifier(composer, sizedModifier);
            boolean onChangeKey = composer.changed(onChange);
            Object onClick = composer.rememberedValue();
            if (onChangeKey || onClick == empty) {
                // Focus events go to a wrapper built around onChange, which is rebuilt when
                // onChange differs from the last pass.
                onClick = new FocusChangeAction(onChange, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            modifierChain = FocusModifiers.onFocusChanged(modifierChain, (Function1) onClick);
            float paddingX = 19.0f;
            float paddingY = 16.0f;
            Modifier padded = Paddings.paddingSymmetric(modifierChain, paddingX, paddingY);
            boolean stateChanged = composer.changed(textState);
            Object onTextChange = composer.rememberedValue();
            if (stateChanged || onTextChange == empty) {
                // Text edits go to a handler built around the same state object, rebuilt only if
                // that object changes.
                onTextChange = new TextChangeHandler(textState, (byte) 19);
                composer.updateRememberedValue(onTextChange);
            }
            ComposableWrapper slot = ComposableWrapper.composableLambda(composer, 2094347983, true, new PlaceholderContent(colors, textState, (byte) 0));
            BasicTextFields.textField(text, (Function1) onTextChange, padded, false, textStyle, null, null, false, 0, 0, null, null, caret, slot, composer, 0, 196608, 16344);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FunctionRestarter(onChange, changed, (byte) 1));
        }
    }
}
