/*
 * Holds one composable lambda with two layouts: each constructor fixes variant and fills the same
 * generic fields with different objects, and invoke casts them back by variant, so a field's
 * meaning depends on which constructor built the instance. Variant 0 emits a column holding a
 * clickable box, which holds a styled box with either a caption or the recent messages, and which
 * may show an action bar; a message input follows below a spacer. Variant 1 emits rows and a retry
 * chip from a message record, a download error and three states. The state field links the parts
 * that read and write it: in variant 0 the message list callback and the dismiss lambda are both
 * built from it, and in variant 1 it holds the transcription job.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Composable content shared by two screens: variant 0 renders the chat column with its input,
 * variant 1 renders the voice message details with the transcription controls.
 */
public final class MessageContentLambda implements Function3 {
    /**
     * 0 selects the chat column; invoke treats every other value as the voice details layout.
     */
    public final byte variant;
    /**
     * Panel state in variant 0, message record in variant 1.
     */
    public final Object owner;
    /**
     * Photo list in variant 0, download error in variant 1.
     */
    public final Object payload;
    /**
     * Chat store in variant 0, model source in variant 1.
     */
    public final Object source;
    public final boolean enabled;
    /**
     * Input host in variant 0, theme colours in variant 1.
     */
    public final Object style;
    /**
     * Text line in variant 0, retry value provider in variant 1.
     */
    public final Object handler;
    /**
     * Input style in variant 0, written-note state in variant 1.
     */
    public final Object extra;
    /**
     * Variant 0 shows the caption instead of the message list when true; variant 1 uses it to pick
     * the retry chip label.
     */
    public final boolean active;
    /**
     * Caption string in variant 0, error-message state in variant 1.
     */
    public final Object text;
    /**
     * In variant 0 this holds the current ActionBarState, null when none is shown; in variant 1 it
     * holds the transcription Job.
     */
    public final MutableState state;

    public MessageContentLambda(PanelState columnState, List photos, ChatStore chatStore, boolean enabled, InputHost inputHost, TextLine textLine, InputStyle inputStyle, boolean active, String text, MutableState mutableValue) {
        this.variant = 0;
        this.owner = columnState;
        this.payload = photos;
        this.source = chatStore;
        this.enabled = enabled;
        this.style = inputHost;
        this.handler = textLine;
        this.extra = inputStyle;
        this.active = active;
        this.text = text;
        this.state = mutableValue;
    }

    public MessageContentLambda(MessageRecord messageRecord, boolean enabled, ErrorStatus attachmentInfo, boolean active, ModelSource modelSource, ThemeColors styleInfo, Function0 valueProvider, MutableState mutableValue, MutableState noteState, MutableState errorState) {
        this.variant = 1;
        this.owner = messageRecord;
        this.enabled = enabled;
        this.payload = attachmentInfo;
        this.active = active;
        this.source = modelSource;
        this.style = styleInfo;
        this.handler = valueProvider;
        this.state = mutableValue;
        this.extra = noteState;
        this.text = errorState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                PanelState columnState = (PanelState) this.owner;
                boolean compact = columnState.compact;
                Collection photos = (List) this.payload;
                ChatStore chatStore = (ChatStore) this.source;
                MutableState draftState = chatStore.draftState;
                InputHost inputHost = (InputHost) this.style;
                TextLine textLine = (TextLine) this.handler;
                InputStyle inputStyle = (InputStyle) this.extra;
                String caption = (String) this.text;
                LayoutScope layoutScope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 2 and 4 carry scopeArg's change status. When the caller left them unset, 4 is
                // set if the layout scope changed and 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(layoutScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Input width leaves 6 off the available width and 46 more unless the panel is
                    // compact with photos; for example, maxWidth 360 gives 308 normally and 354
                    // when compact with photos.
                    float inputWidth = layoutScope.getMaxWidth() - 6.0f - (compact && !photos.isEmpty() ? 0.0f : 46.0f);
                    Modifier companion = EmptyModifier.INSTANCE;
                    // Emits the outer column node with the usual create-or-reuse step; the final
                    // composer.endNode closes it after the message input.
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP, Layouts.COLUMN_START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materialize(composer, companion);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 policySetter = LayoutNode.SET_MEASURE_POLICY;
                    Updater.set(policySetter, composer, measurePolicy);
                    Function2 localsSetter = LayoutNode.SET_COMPOSITION_LOCAL_MAP;
                    Updater.set(localsSetter, composer, columnLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    Function2 keyHashSetter = LayoutNode.SET_COMPOSITE_KEY_HASH;
                    Updater.set(keyHashSetter, composer, boxedKeyHash);
                    Updater.checkNode(composer);
                    Function2 modifierSetter = LayoutNode.SET_MODIFIER;
                    Updater.set(modifierSetter, composer, columnModifier);
                    // Weight 1 lets the clickable box take all column height left after the spacer
                    // and input.
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(new LayoutWeight(1.0f, true), 1.0f);
                    Object emitterSlot = composer.rememberedValue();
                    // Reuses the remembered interaction source when one exists, so pressed state
                    // is kept across recompositions.
                    EventEmitter emitter = (EventEmitter) (emitterSlot == empty ? InteractionSources.newSource(composer) : emitterSlot);
                    // The tap handler captures the chat store, enabled flag and input host, so it
                    // is rebuilt when any of them changes.
                    boolean handlerChanged = composer.changedInstance(chatStore) | composer.changed(this.enabled) | composer.changedInstance(inputHost);
                    Object tapHandler = composer.rememberedValue();
                    if (handlerChanged || tapHandler == empty) {
                        tapHandler = new TapHandler(chatStore, this.enabled, inputHost);
                        composer.updateRememberedValue(tapHandler);
                    }
                    Modifier clickableModifier = ModifierOps.clickableWithSource(fillWidth, emitter, null, false, (Function0) tapHandler, 28);
                    BoxAlignment topStart = Layouts.TOP_START;
                    MeasurePolicy clickBoxPolicy = BoxLayout.measurePolicy(topStart, false);
                    int clickBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap clickBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier clickBoxModifier = ComposedModifier.materialize(composer, clickableModifier);
                    // Second node: the clickable box, drawn with a top-start box policy; it is
                    // closed by the second composer.endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(policySetter, composer, clickBoxPolicy);
                    Updater.set(localsSetter, composer, clickBoxLocals);
                    Updater.applyKeyHash(clickBoxKeyHash, composer, keyHashSetter, composer);
                    Updater.set(modifierSetter, composer, clickBoxModifier);
                    Modifier styledModifier = ComposableHelpers.withStyle(companion, inputStyle);
                    MeasurePolicy styledBoxPolicy = BoxLayout.measurePolicy(topStart, false);
                    int styledBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap styledBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier styledBoxModifier = ComposedModifier.materialize(composer, styledModifier);
                    // Third node: the box carrying the input style, which holds either the caption
                    // or the message list.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(policySetter, composer, styledBoxPolicy);
                    Updater.set(localsSetter, composer, styledBoxLocals);
                    Updater.applyKeyHash(styledBoxKeyHash, composer, keyHashSetter, composer);
                    Updater.set(modifierSetter, composer, styledBoxModifier);
                    // A draft in the chat store wins over the constructor's caption; for example,
                    // draft "hi" with caption "x" shows "hi", and when both are null no text is
                    // drawn.
                    if (this.active) {
                        composer.startReplaceGroup(2130705180);
                        String draft = (String) draftState.getValue();
                        if (draft != null) {
                            caption = draft;
                        }
                        if (caption == null) {
                            composer.startReplaceGroup(2130705179);
                        } else {
                            composer.startReplaceGroup(2130705180);
                            ChatUiKt.captionText(caption, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1038565336);
                        // Only the last 40 messages are passed to the list, together with the
                        // current draft.
                        List messages = CollectionsKt.takeLast(chatStore.messages(), 40);
                        String draft = (String) draftState.getValue();
                        Object setActionBar = composer.rememberedValue();
                        // The callback is remembered with no keys, so it is created once for this
                        // slot from this.state.
                        if (setActionBar == empty) {
                            setActionBar = new StateSetterLambda(this.state, (byte) 7);
                            composer.updateRememberedValue(setActionBar);
                        }
                        ChatUiKt.messageList(messages, draft, (Function1) setActionBar, composer, 384);
                        composer.endReplaceGroup();
                    }
                    // Closes the styled box, so the action bar below is added to the clickable box
                    // after it and is drawn above the content.
                    composer.endNode();
                    ActionBarState actionBarState = (ActionBarState) this.state.getValue();
                    if (actionBarState == null) {
                        composer.startReplaceGroup(-228678067);
                    } else {
                        composer.startReplaceGroup(-228678066);
                        Object dismissActionBar = composer.rememberedValue();
                        // The dismiss lambda is also built once from this.state, matching the
                        // setter passed to the message list.
                        if (dismissActionBar == empty) {
                            dismissActionBar = new StateLambda(this.state, (byte) 6);
                            composer.updateRememberedValue(dismissActionBar);
                        }
                        ChatUiKt.actionBar(actionBarState, (Function0) dismissActionBar, composer, 48);
                    }
                    composer.endReplaceGroup();
                    // Closes the clickable box; the spacer and input that follow are children of
                    // the outer column.
                    composer.endNode();
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 6.0f));
                    Chat selectedChat = chatStore.selected();
                    String label;
                    String placeholder;
                    // The placeholder names the selected chat when it has a title; a title of
                    // "Design" gives "Message Design", and no chat or no title gives "Message".
                    if (selectedChat != null && (label = selectedChat.title) != null) {
                        placeholder = "Message ".concat(label);
                    } else {
                        placeholder = "Message";
                    }
                    // A compact panel disables the input even when enabled is true; compact is
                    // also passed on by itself.
                    boolean inputEnabled = this.enabled && !compact;
                    ChatUiKt.messageInput(textLine, placeholder, inputEnabled, columnState.compact, inputWidth, inputStyle, composer, 0);
                    // Closes the outer column node.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MessageRecord messageRecord = (MessageRecord) this.owner;
                String microphone = messageRecord.microphone;
                ErrorStatus attachmentInfo = (ErrorStatus) this.payload;
                ModelSource modelSource = (ModelSource) this.source;
                ThemeColors styleInfo = (ThemeColors) this.style;
                Function0 valueProvider = (Function0) this.handler;
                MutableState noteState = (MutableState) this.extra;
                // Read through the State interface only, since this layout never writes the error
                // state.
                State errorState = (MutableState) this.text;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // scopeArg is not read here, so no scope bits are merged. Skipping needs bit 16 set and
                // bit 1 clear.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The microphone row shows only when the record names its microphone. The empty
                    // group keeps the group structure alike in both branches.
                    if (microphone == null) {
                        composer.startReplaceGroup(1715967253);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1715967254);
                        ComposeWidgets.SettingRow("Microphone", null, microphone, null, null, null, composer, 6, 58);
                        composer.endReplaceGroup();
                    }
                    // A null flag hides the row; otherwise a divider comes first, then an On or
                    // Off value.
                    Boolean voiceProcessingFlag = messageRecord.voiceProcessing;
                    if (voiceProcessingFlag == null) {
                        composer.startReplaceGroup(1716043792);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1716043793);
                        boolean voiceProcessing = voiceProcessingFlag;
                        ComposeWidgets.Divider(0, composer);
                        ComposeWidgets.SettingRow("Voice Processing", null, voiceProcessing ? "On" : "Off", null, null, null, composer, 6, 58);
                        composer.endReplaceGroup();
                    }
                    // When enabled is false, none of the retry, download, transcript or error rows
                    // are drawn.
                    if (this.enabled) {
                        composer.startReplaceGroup(1716210077);
                        // A divider precedes the retry chip only when the microphone row was
                        // drawn.
                        if (microphone != null) {
                            composer.startReplaceGroup(1856476847);
                            ComposeWidgets.Divider(0, composer);
                        } else {
                            composer.startReplaceGroup(1716216060);
                        }
                        composer.endReplaceGroup();
                        // Transcribing means a job is set and there is no download error; a failed
                        // download shows the plain retry label even while a job exists.
                        boolean transcribing = (Job) this.state.getValue() != null && attachmentInfo == null;
                        // Not transcribing gives "Transcribe Again"; transcribing with active true
                        // gives "Transcribing Again…"; otherwise the label says it will wait until
                        // the model source is ready.
                        String label = !transcribing ? "Transcribe Again"
                                : this.active ? "Transcribing Again…"
                                : Formatting.concat("Transcribing Again once ", modelSource.label, " is ready…");
                        // Secondary text colour while transcribing, accent colour when the chip
                        // can start a new run.
                        long chipColor = transcribing ? styleInfo.textSecondary : styleInfo.accentColor;
                        // The retry lambda captures the transcribing flag and value provider, so
                        // it is rebuilt when either changes.
                        boolean retryChanged = composer.changed(transcribing) | composer.changed(valueProvider);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            retryAction = new RetryLambda(transcribing, valueProvider, (byte) 1);
                            composer.updateRememberedValue(retryAction);
                        }
                        ChipGroup.Chip(label, "arrow.clockwise", chipColor, (Function0) retryAction, composer, 48);
                        // A download error adds a row in the destructive colour naming the model
                        // source and the error message.
                        if (attachmentInfo == null) {
                            composer.startReplaceGroup(1716661777);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1716661778);
                            ComposeWidgets.Divider(0, composer);
                            String failureText = Formatting.concat(modelSource.label, " couldn’t download: ", attachmentInfo.message);
                            long failureColor = styleInfo.destructiveColor;
                            ComposeWidgets.SettingRow(failureText, null, null, null, new Color(failureColor), null, composer, 0, 46);
                            composer.endReplaceGroup();
                        }
                        // With no written note nothing is drawn; an empty note text shows "Nothing
                        // heard" with its author, and any other text shows a selectable block, a
                        // chip to use it and the text as a title.
                        WrittenNote writtenNote = (WrittenNote) noteState.getValue();
                        if (writtenNote == null) {
                            composer.startReplaceGroup(1716834757);
                            composer.endReplaceGroup();
                        } else {
                            String heard = writtenNote.text;
                            composer.startReplaceGroup(1716834758);
                            ComposeWidgets.Divider(0, composer);
                            if (heard.length() == 0) {
                                composer.startReplaceGroup(-837245212);
                                ComposeWidgets.SettingRow("Nothing heard", "Written by " + writtenNote.author, null, null, null, null, composer, 6, 60);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-837128125);
                                SelectionContainers.SelectionContainer(ComposableWrapper.composableLambda(composer, 1452107506, true, new WrittenNoteContent(writtenNote, (byte) 12)), composer, 6);
                                ComposeWidgets.Divider(0, composer);
                                long useColor = styleInfo.accentColor;
                                // The use-transcript action captures the record, note and note
                                // state, so a change to any of them replaces it.
                                boolean noteChanged = composer.changedInstance(messageRecord) | composer.changed(writtenNote) | composer.changed(noteState);
                                Object useTranscript = composer.rememberedValue();
                                if (noteChanged || useTranscript == empty) {
                                    useTranscript = new TranscriptAction(messageRecord, writtenNote, noteState, (byte) 16);
                                    composer.updateRememberedValue(useTranscript);
                                }
                                ChipGroup.Chip("Use This Transcript", null, useColor, (Function0) useTranscript, composer, 54);
                                ComposeWidgets.Divider(0, composer);
                                ChipGroup.Title(heard, composer, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // A non-null error message adds one more row in the destructive colour.
                        String errorMessage = (String) errorState.getValue();
                        if (errorMessage == null) {
                            composer.startReplaceGroup(1717495584);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1717495585);
                            ComposeWidgets.Divider(0, composer);
                            long errorColor = styleInfo.destructiveColor;
                            ComposeWidgets.SettingRow(errorMessage, null, null, null, new Color(errorColor), null, composer, 0, 46);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Empty group so both branches of the enabled check keep the same group
                        // shape.
                        composer.startReplaceGroup(1717592956);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
