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
 * Composable content shared by two screens: variant 0 renders the chat column with its input
 * (in DetachedMessageContentLambda), variant 1 renders the voice message details with the
 * transcription controls.
 */
public final class MessageContentLambda implements Function3 {
    /**
     * Each field holds a different argument per variant, so the casts in invoke must match the
     * constructor that set variant. In variant 1, extra and text hold the note and error
     * MutableValues rather than a style and a string.
     */
    public final byte variant;
    public final Object owner;
    public final Object payload;
    public final Object source;
    public final boolean enabled;
    public final Object style;
    public final Object handler;
    public final Object extra;
    public final boolean active;
    public final Object text;
    public final MutableState state;

    /**
     * Variant 1 constructor. state holds the pending transcript, noteState the written note and
     * errorState the error message. A non-null attachmentInfo means a download failed.
     */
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            default: {
                MessageRecord messageRecord = (MessageRecord) this.owner;
                String microphone = messageRecord.microphone;
                ErrorStatus attachmentInfo = (ErrorStatus) this.payload;
                ModelSource modelSource = (ModelSource) this.source;
                ThemeColors styleInfo = (ThemeColors) this.style;
                Function0 valueProvider = (Function0) this.handler;
                MutableState noteState = (MutableState) this.extra;
                State errorState = (MutableState) this.text;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // obj is not read here, so no scope bits are merged. Skipping needs bit 16 set and
                // bit 1 clear.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The microphone row shows only when the record names its microphone. The empty
                    // group keeps the group structure alike in both branches.
                    if (microphone == null) {
                        composer2.startReplaceGroup(1715967253);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1715967254);
                        ComposeWidgets.SettingRow("Microphone", null, microphone, null, null, null, composer2, 6, 58);
                        composer2.endReplaceGroup();
                    }
                    // The voice processing row and its divider show only when the flag is known.
                    // Null shows nothing rather than "Off".
                    Boolean bool = messageRecord.voiceProcessing;
                    if (bool == null) {
                        composer2.startReplaceGroup(1716043792);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1716043793);
                        boolean voiceProcessing = bool;
                        ComposeWidgets.Divider(0, composer2);
                        ComposeWidgets.SettingRow("Voice Processing", null, voiceProcessing ? "On" : "Off", null, null, null, composer2, 6, 58);
                        composer2.endReplaceGroup();
                    }
                    // The transcription controls render only when enabled.
                    if (this.enabled) {
                        composer2.startReplaceGroup(1716210077);
                        // A divider goes before the chip only if the microphone row sits above it.
                        if (microphone != null) {
                            composer2.startReplaceGroup(1856476847);
                            ComposeWidgets.Divider(0, composer2);
                        } else {
                            composer2.startReplaceGroup(1716216060);
                        }
                        composer2.endReplaceGroup();
                        // Transcribing means a transcript is pending and no download failure is
                        // recorded.
                        boolean transcribing = (Job) this.state.getValue() != null && attachmentInfo == null;
                        // Not transcribing offers "Transcribe Again". Active shows progress.
                        // Otherwise the label waits for the model named by modelSource.
                        String label = !transcribing ? "Transcribe Again"
                                : this.active ? "Transcribing Again…"
                                : Formatting.concat("Transcribing Again once ", modelSource.label, " is ready…");
                        // The chip uses the secondary color while transcribing and the accent
                        // color otherwise.
                        long j = transcribing ? styleInfo.textSecondary : styleInfo.accentColor;
                        boolean retryChanged = composer2.changed(transcribing) | composer2.changed(valueProvider);
                        Object cache14 = composer2.rememberedValue();
                        // The retry callback captures transcribing, so it is rebuilt whenever that
                        // flag or valueProvider changes.
                        if (retryChanged || cache14 == empty) {
                            cache14 = new RetryLambda(transcribing, valueProvider, (byte) 1);
                            composer2.updateRememberedValue(cache14);
                        }
                        ChipGroup.Chip(label, "arrow.clockwise", j, (Function0) cache14, composer2, 48);
                        // A download failure is shown with the model name and reason in the error
                        // color.
                        if (attachmentInfo == null) {
                            composer2.startReplaceGroup(1716661777);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1716661778);
                            ComposeWidgets.Divider(0, composer2);
                            String strFormat = Formatting.concat(modelSource.label, " couldn’t download: ", attachmentInfo.message);
                            long j2 = styleInfo.destructiveColor;
                            ComposeWidgets.SettingRow(strFormat, null, null, null, new Color(j2), null, composer2, 0, 46);
                            composer2.endReplaceGroup();
                        }
                        WrittenNote writtenNote = (WrittenNote) noteState.getValue();
                        if (writtenNote == null) {
                            composer2.startReplaceGroup(1716834757);
                            composer2.endReplaceGroup();
                        } else {
                            String heard = writtenNote.text;
                            composer2.startReplaceGroup(1716834758);
                            ComposeWidgets.Divider(0, composer2);
                            // An empty note reads "Nothing heard" with its author. Otherwise the
                            // text is shown along with a chip that adopts it.
                            if (heard.length() == 0) {
                                composer2.startReplaceGroup(-837245212);
                                ComposeWidgets.SettingRow("Nothing heard", "Written by " + writtenNote.author, null, null, null, null, composer2, 6, 60);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-837128125);
                                SelectionContainers.SelectionContainer(ComposableWrapper.composableLambda(composer2, 1452107506, true, new WrittenNoteContent(writtenNote, (byte) 12)), composer2, 6);
                                ComposeWidgets.Divider(0, composer2);
                                long j3 = styleInfo.accentColor;
                                boolean noteChanged = composer2.changedInstance(messageRecord) | composer2.changed(writtenNote) | composer2.changed(noteState);
                                Object cache16 = composer2.rememberedValue();
                                // Rebuilt when the record, the note or its state changes, so the
                                // chip acts on the current note.
                                if (noteChanged || cache16 == empty) {
                                    cache16 = new TranscriptAction(messageRecord, writtenNote, noteState, (byte) 16);
                                    composer2.updateRememberedValue(cache16);
                                }
                                ChipGroup.Chip("Use This Transcript", null, j3, (Function0) cache16, composer2, 54);
                                ComposeWidgets.Divider(0, composer2);
                                ChipGroup.Title(heard, composer2, 0);
                                composer2.endReplaceGroup();
                            }
                            composer2.endReplaceGroup();
                        }
                        String str5 = (String) errorState.getValue();
                        // The error row appears only while errorState holds a message.
                        if (str5 == null) {
                            composer2.startReplaceGroup(1717495584);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1717495585);
                            ComposeWidgets.Divider(0, composer2);
                            long j4 = styleInfo.destructiveColor;
                            ComposeWidgets.SettingRow(str5, null, null, null, new Color(j4), null, composer2, 0, 46);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1717592956);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
