package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One dictation transcript, a line of transcripts.jsonl (RecordingManager): when it was recorded,
 * what was written and how.
 */
public final class MessageRecord {
    public static final MessageRecordCompanion Companion = new MessageRecordCompanion();

    /** Also the name of the recording, recordings/<id>.wav. */
    public final String id;
    /** When the recording began, in seconds since the epoch; RecordingManager.recordings is newest first by it. */
    public final double epochSeconds;
    /** The written text, in the writing style and with the user's words. */
    public final String text;
    /** The length of the recording in seconds. */
    public final double seconds;
    /** Whether the text was typed into the field the recording started in. */
    public final boolean typed;
    /** The model that heard it, such as "Android". */
    public final String model;
    /** The app hint the text was written for, passed again to Core.written to write it again. */
    public final String hint;
    /** The text as said, kept only when writing it changed it. */
    public final String said;
    /** The microphone it was recorded with, when one was chosen. */
    public final String microphone;
    /** Whether Android's voice processing was on; null when not known. */
    public final Boolean voiceProcessing;
    /** TRUE when iikb closed while it was being heard, so it could not be typed; null otherwise. */
    public final Boolean closed;
    /** The text as first written, kept once Use This Transcript has replaced it; null otherwise. */
    public final WrittenNote firstWritten;

    /** Deserialization constructor; bit i of seen marks element i. The first six are required. */
    public MessageRecord(int seen, String id, double epochSeconds, String text, double seconds, boolean typed, String model,
            String hint, String said, String microphone, Boolean voiceProcessing) {
        this(seen, id, epochSeconds, text, seconds, typed, model, hint, said, microphone, voiceProcessing, null);
    }

    public MessageRecord(int seen, String id, double epochSeconds, String text, double seconds, boolean typed, String model,
            String hint, String said, String microphone, Boolean voiceProcessing, Boolean closed) {
        this(seen, id, epochSeconds, text, seconds, typed, model, hint, said, microphone, voiceProcessing, closed, null);
    }

    public MessageRecord(int seen, String id, double epochSeconds, String text, double seconds, boolean typed, String model,
            String hint, String said, String microphone, Boolean voiceProcessing, Boolean closed, WrittenNote firstWritten) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, MessageRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.epochSeconds = epochSeconds;
        this.text = text;
        this.seconds = seconds;
        this.typed = typed;
        this.model = model;
        this.hint = (seen & 64) == 0 ? null : hint;
        this.said = (seen & 128) == 0 ? null : said;
        this.microphone = (seen & 256) == 0 ? null : microphone;
        this.voiceProcessing = (seen & 512) == 0 ? null : voiceProcessing;
        this.closed = (seen & 1024) == 0 ? null : closed;
        this.firstWritten = (seen & 2048) == 0 ? null : firstWritten;
    }

    /** Words a minute over the recording's length; 0 for a recording of no length. */
    public final double getWordsPerMinute() {
        return seconds > 0.0 ? wordCount() / seconds * 60.0 : 0.0;
    }

    /** The words of the written text: runs of characters between white space. */
    public final int wordCount() {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }
}
