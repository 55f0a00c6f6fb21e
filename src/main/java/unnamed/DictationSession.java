package unnamed;

/**
 * One dictation: opened when the mic starts listening, queued with its audio when it stops, and
 * saved as a transcript (MessageRecord) once it has been heard. Recordings left on disk from an
 * earlier run come back as sessions with session -1, which are saved but never typed.
 */
public final class DictationSession {
    /** Also the name of the recording, recordings/<id>.wav. */
    public final String id;
    /** When listening began, in milliseconds since the epoch. */
    public final long startedAt;
    /** The keyboard's field session it was started in; -1 when there is none. */
    public final int session;
    /** The app it was started in, the hint for the writing style. */
    public final String hint;
    /** Whether Android's recogniser hears it, instead of the on-device model. */
    public final boolean recognizing;
    /** The microphone it is recorded with, when known. */
    public final String tag;
    /** Whether it is still listening for the recogniser's results. */
    public boolean open;
    /** Whether the recogniser heard speech. */
    public boolean heard;
    public boolean cancelled;
    public boolean flag;
    /** The recorded audio, once listening has stopped. */
    public AudioSamples audio;

    /** The last argument is the default-argument mask the callers pass; the fields it names start at their defaults. */
    public DictationSession(String id, long startedAt, int session, String hint, boolean recognizing, String tag, int defaults) {
        this.id = id;
        this.startedAt = startedAt;
        this.session = session;
        this.hint = hint;
        this.recognizing = recognizing;
        this.tag = tag;
        this.open = recognizing;
    }
}
