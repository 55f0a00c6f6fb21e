/*
 * Runs a soft keyboard as an Android input method whose typing logic lives behind a native engine
 * handle, created in onCreate and destroyed last in onDestroy. Key, swipe, menu and panel events
 * from the keyboard view arrive through the EditorCallback and InputHost methods. Most of them
 * wrap one Native call in an input-connection batch edit, log the typing and then call render.
 * render asks the engine for the current frame as JSON, decodes it, and pushes it into the
 * keyboard view, the panel host and the GIF suggestions, together with flags kept here (emojiOpen,
 * barShown, chatMode, keysHidden). Around that loop the service handles dictation, clipboard
 * history, a chat mode with its own text line, and window theming. It also saves typing memory and
 * emoji history to private files between sessions.
 */
package com.fenrerio.iikb.keyboard;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.InputMethodService;
import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.FrameLayout;

import com.fenrerio.iikb.R;
import com.fenrerio.iikb.app.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.LocalDateTime;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionHook;
import unnamed.AnimatedFloat;
import unnamed.Animations;
import unnamed.BadgeColors;
import unnamed.BadgeStyle;
import unnamed.BlurListener;
import unnamed.Boundary;
import unnamed.Rect;
import unnamed.Callback;
import unnamed.Chat;
import unnamed.ChatMessage;
import unnamed.ChatStore;
import unnamed.ClipChangeListener;
import unnamed.ClipboardCache;
import unnamed.ColorScratch;
import unnamed.DeviceRouter;
import unnamed.DictationManager;
import unnamed.DictationSession;
import unnamed.DownloadingStatus;
import unnamed.Dp2;
import unnamed.EditKind;
import unnamed.EditState;
import unnamed.EditorCallback;
import unnamed.ErrorStatus;
import unnamed.FileUtil;
import unnamed.Frame;
import unnamed.HapticFeedbackHelper;
import unnamed.IconAction;
import unnamed.InputHost;
import unnamed.WindowInsetsListener;
import kotlin.collections.IntIterator;
import unnamed.KeyInfo;
import unnamed.KeyboardView;
import unnamed.KlipyConfig;
import unnamed.LayoutListener;
import unnamed.LoadingStatus;
import unnamed.MenuItem;
import unnamed.MethodRef;
import unnamed.MicState;
import unnamed.MiscUtils;
import unnamed.ModelLoader;
import unnamed.ModelReleaser;
import unnamed.ModelSource;
import unnamed.PackageLoader;
import unnamed.ColorScheme;
import unnamed.PanelHost;
import unnamed.PanelState;
import unnamed.TapBounce;
import unnamed.PhotoPicker;
import unnamed.PrefsListener;
import unnamed.MicBadge;
import unnamed.GifItem;
import unnamed.SearchTask;
import unnamed.SeenStore;
import unnamed.ServiceTask;
import unnamed.SessionOptions;
import unnamed.SessionState;
import unnamed.SettingsStore;
import unnamed.SourceKind;
import unnamed.SourceManager;
import unnamed.SourceTask;
import unnamed.SpeechCallback;
import unnamed.StoredMessage;
import unnamed.SuggestionJob;
import unnamed.Suggestions;
import unnamed.SwipeSample;
import unnamed.TaggedTask;
import unnamed.TextActionLambda;
import unnamed.TextLine;
import unnamed.RemovedChip;
import unnamed.TypingArchive;
import unnamed.ViewUtil;
import unnamed.VoiceButtonPainter;
import unnamed.WindowFlagsController;
import unnamed.WindowStyler;
import unnamed.WindowStylerApi30;
import unnamed.WindowStylerLegacy;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import androidx.lifecycle.Lifecycle;
import unnamed.LinkEntry;
import unnamed.UnsentMessage;

/**
 * The keyboard view built in onCreateInputView gets this service for both of its constructor
 * arguments, so view events land on the overridden methods below. Every Native call takes
 * nativeHandle, so engine calls are only meaningful between its assignment in onCreate and
 * Native.destroy in onDestroy.
 */
public final class IikbService extends InputMethodService implements EditorCallback, InputHost {
    public static final int DEFAULT_MODE;
    /**
     * A fresh random id for each input session, set in onStartInputView unless the start is a
     * restart. render and notifySources query the link sources only while it is non-null.
     */
    public String sessionId;
    public SourceManager sources;
    public String lastText;
    /**
     * Package of the app that owns the current field, taken from EditorInfo, and possibly null. It
     * keys the per-app writing style, sources, suggestions and the typing log. onStartInputView
     * also compares it to decide whether a saved chat session belongs to the new field.
     */
    public String packageName;
    /**
     * Offset in dp passed to Native.place. render subtracts it from the tray and carousel heights.
     */
    public double keyboardOffset;
    /**
     * Set when a SuggestionJob is queued on worker. render starts no further job while it is true.
     */
    public boolean suggesting;
    /**
     * Colors last applied to the window by applyTheme. render reapplies whenever the frame's
     * colors differ from these, and onCreateInputView resets this to null so a new view has its
     * window styled again.
     */
    public BadgeColors theme;
    /**
     * In applyTheme this chooses the glass color over the card color for the window background,
     * and on API 31 and later it turns on an 8 dp background blur.
     */
    public boolean darkTheme;
    /**
     * Handle from Native.typingLog. logTyping records each edit under it, and Native.takeTyping
     * hands the collected log to TypingArchive when an input view finishes and on destroy.
     */
    public long typingLogId;
    /**
     * Set by applyInputType for password variations and for fields that ask for no personalized
     * learning. While it is true, memory is not saved, clipboard items are not collected and link
     * sources are not queried.
     */
    public boolean passwordField;
    public SettingsStore settings;
    public Field field;
    /**
     * Engine handle returned by Native.create. It stays 0 until onCreate assigns it, and
     * applySettings checks for that before configuring anything.
     */
    public long nativeHandle;
    /**
     * Null until onCreateInputView runs. render and showDictation return early while it is null.
     */
    public KeyboardView keyboardView;
    /**
     * Replaced each time the input view is recreated. The old host's lifecycle is moved to
     * destroyed first.
     */
    public PanelHost panelHost;
    public ClipboardCache clips;
    public Suggestions suggestions;
    public String lastFrameKind;
    public ClipboardManager clipboard;
    /**
     * Whether the edit/more area opened by undo is wanted. render shows it only outside chat mode
     * and while the engine has no panel open.
     */
    public boolean emojiOpen;
    /**
     * Whether the toolbar panel is raised. Outside chat it covers the keys, and in chat it sits on
     * them. render clears it whenever no panel is open outside chat.
     */
    public boolean barShown;
    public ChatStore chats;
    public SeenStore seenStore;
    public boolean chatMode;
    public PhotoPicker photos;
    /**
     * Hides the keys and shows the carousel view in their place. In chat mode it also marks the
     * photo picker as open for the saved session.
     */
    public boolean keysHidden;
    /**
     * Chat state captured when the input view finishes in chat mode. The next fresh
     * onStartInputView consumes it, clearing it back to null, and restores it only when both
     * package and field id match.
     */
    public SessionState savedSession;
    /**
     * Last value of "more area shown and chats available". render opens or closes the chat store
     * only when this changes.
     */
    public boolean chatTabShown;
    public HapticFeedbackHelper feedback;
    public DictationManager dictation;
    /**
     * Incremented on every fresh input start. The mic toggle copies it into each DictationSession.
     */
    public int sessionCounter;
    public final LinkedHashMap pendingChatMessages = new LinkedHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so suggestion jobs, the per-session ServiceTask and PackageLoader run one
     * at a time in the order they were submitted.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Holds every buffer mapped by mapAsset, which keeps the mappings passed to Native.create
     * reachable for the service's lifetime.
     */
    public final ArrayList mappedBuffers = new ArrayList<>();
    /**
     * The three listeners below are registered in onCreate and removed again in onDestroy.
     */
    public final PrefsListener prefListener = new PrefsListener(this, (byte) 0);
    public final ClipChangeListener clipListener = new ClipChangeListener(this);
    /**
     * A single drawable reused by applyTheme as the window background, restyled in place on each
     * theme change.
     */
    public final GradientDrawable background = new GradientDrawable();
    public final BlurListener blurListener = new BlurListener(this);
    /**
     * Measures the crossed text for getWidth.
     */
    public final Paint textPaint;

    static {
        DEFAULT_MODE = 0;
    }

    {
        // Paint text size is in pixels, not dp, so getWidth reports widths at a fixed 17 px
        // whatever the screen density.
        var p = new Paint();
        p.setTextSize(17f);
        textPaint = p;
    }

    /**
     * Releases the key at position in the engine.
     */
    @Override
    public final void releaseKey(int position) {
        // This is the bracket shared by the engine edits below. The batch edit makes the app see
        // all of the engine's changes to the field as one update. field.forget() runs before the
        // engine call, and logTyping and render run after it. When no field is connected the batch
        // calls are skipped, but the engine call still runs.
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.up(nativeHandle, position);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Maps an asset read-only straight out of the APK. openFd throws for compressed assets, so
     * these files must be stored uncompressed.
     */
    public final MappedByteBuffer mapAsset(String name) throws IOException {
        try (var fd = getAssets().openFd(name)) {
            MappedByteBuffer buffer;
            try (var channel = new FileInputStream(fd.getFileDescriptor()).getChannel()) {
                // FileChannel.map keeps the mapping valid after the channel and descriptor are
                // closed, so the buffer outlives both try blocks.
                buffer = channel.map(FileChannel.MapMode.READ_ONLY, fd.getStartOffset(), fd.getLength());
            }
            mappedBuffers.add(buffer);
            return buffer;
        }
    }

    /**
     * Swipe gesture: sends the samples to the engine as one trace.
     */
    @Override
    public final void commitSwipe(ArrayList swipe) {
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        long handle = nativeHandle;
        // Splits the samples into three parallel float arrays, x, y and time, each of swipe.size()
        // in sample order. For example, samples (10,20,0) and (15,22,16) become xs=[10,15],
        // ys=[20,22] and ts=[0,16].
        ArrayList xList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(swipe, 10));
        for (int i = 0; i < swipe.size(); i++) xList.add(((SwipeSample) swipe.get(i)).x);
        float[] xs = CollectionsKt.toFloatArray(xList);
        ArrayList yList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(swipe, 10));
        for (int i = 0; i < swipe.size(); i++) yList.add(((SwipeSample) swipe.get(i)).y);
        float[] ys = CollectionsKt.toFloatArray(yList);
        ArrayList tList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(swipe, 10));
        for (int i = 0; i < swipe.size(); i++) tList.add(((SwipeSample) swipe.get(i)).time);
        Native.swipe(handle, xs, ys, CollectionsKt.toFloatArray(tList));
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Records the current edit in the typing log. It passes elapsed realtime in seconds (12345678
     * ms becomes 12345.678), the local date as ISO text, the hour from 0 to 23, and the app
     * package as UTF-8, or null when there is no package.
     */
    public final void logTyping() {
        var now = LocalDateTime.now();
        String app = this.packageName;
        Native.noteTyping(typingLogId, nativeHandle, SystemClock.elapsedRealtime() / 1_000.0, StringsKt.encodeToByteArray(now.toLocalDate().toString()), now.getHour(), app != null ? StringsKt.encodeToByteArray(app) : null);
    }

    /**
     * Mic key toggle. While listening it stops. Otherwise it starts listening, unless the mic
     * setting is off, in which case it opens the app, or the audio permission is missing, in which
     * case it opens the app's voice page.
     */
    @Override
    public final void clearSelection() {
        setStyle(EditKind.OTHER);
        var dm = dictation;
        // A tap while listening only ends the session. The chat bar handling at the end is
        // skipped.
        if (dm.currentState() == MicState.LISTENING) {
            dm.stopListening(false);
            return;
        }
        if (!settings.getBoolean("micOn")) {
            openMainActivity(null);
            return;
        }
        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value means recording
        // is not allowed.
        if (checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            openMainActivity("voice");
            return;
        }
        int counter = sessionCounter;
        String app = packageName;
        // A new recognition is started only when no DictationSession is pending. With one pending,
        // only the chat bar handling below runs.
        if (dm.pendingStart == null) {
            // With the ANDROID model source the platform SpeechRecognizer does the work. Any other
            // source records raw audio here and transcribes it with a loaded model.
            boolean onDevice = dm.store.readSelectedModel() == ModelSource.ANDROID;
            if (onDevice) {
                // The recognizer is created once and cached in the holder. On API 31 and later the
                // on-device recognizer is preferred when it is available.
                var holder = dm.recognizer;
                SpeechRecognizer recognizer = (SpeechRecognizer) holder.recognizer;
                if (recognizer == null) {
                    IikbService service = (IikbService) holder.context;
                    if (Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(service)) {
                        recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(service);
                    } else {
                        recognizer = SpeechRecognizer.createSpeechRecognizer(service);
                    }
                    holder.recognizer = recognizer;
                }
                recognizer.setRecognitionListener((SpeechCallback) holder.listener);
                // Asks for free-form recognition, prefers offline processing, and treats 3000 ms
                // of silence as the end of input.
                recognizer.startListening(new Intent("android.speech.action.RECOGNIZE_SPEECH")
                        .putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                        .putExtra("android.speech.extra.PREFER_OFFLINE", true)
                        .putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 3000L));
            } else {
                var capture = dm.audioCapture;
                // The microphone thread is started only once. A start while capture is still
                // running reuses the running recording.
                if (!capture.running) {
                    // The buffer is at least 6400 bytes, or the platform minimum for 16000 Hz when
                    // that is larger.
                    int bufferSize = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 6400);
                    AudioRecord record;
                    try {
                        // The AudioRecord constructor can throw, so any failure is folded into
                        // record == null and handled below like an uninitialized recorder.
                        record = new AudioRecord(6, 16000, 16, 2, bufferSize);
                    } catch (Throwable e) {
                        record = null;
                    }
                    // getState() 1 is AudioRecord.STATE_INITIALIZED. Any other state releases the
                    // recorder and sends the user to the voice page.
                    if (record == null || record.getState() != 1) {
                        if (record != null) record.release();
                        openMainActivity("voice");
                        return;
                    }
                    // The record and the capture state are set before startRecording, so that the
                    // failure path below can undo both.
                    capture.record = record;
                    capture.beginCapture();
                    record.startRecording();
                    // Recording state 3 is RECORDSTATE_RECORDING. If the recorder did not reach
                    // it, the record, the stored reference and the capture state are all rolled
                    // back before falling back to the app.
                    if (record.getRecordingState() != 3) {
                        record.release();
                        capture.record = null;
                        capture.endCapture();
                        openMainActivity("voice");
                        return;
                    }
                    // The device name comes from the routed device, or from the router's preferred
                    // device when routing is not known yet. It stays null if neither resolves.
                    AudioDeviceInfo routed = record.getRoutedDevice();
                    if (routed == null) routed = capture.router.preferredDevice();
                    String deviceName = null;
                    if (routed != null) {
                        var device = DeviceRouter.describe(routed);
                        if (device != null) deviceName = device.name;
                    }
                    capture.deviceName = deviceName;
                    // Device changes are reported on the main handler from now on, before the
                    // reading thread starts.
                    capture.audioManager.registerAudioDeviceCallback(capture.deviceCallback, capture.mainHandler);
                    capture.running = true;
                    // The "iikb-microphone" thread reads from the record started above, while
                    // running is true.
                    Thread thread = new Thread(new TaggedTask(capture, record, (byte) 11), "iikb-microphone");
                    thread.start();
                    capture.thread = thread;
                }
                var store = dm.store;
                LinkedHashMap models = store.modelFiles;
                // MapsKt.getValue throws NoSuchElementException if the active model has no entry
                // in modelFiles. A ready model gets transcription work queued on the dictation
                // executor, and a model that is not ready is loaded first.
                if (((ModelLoader) MapsKt.getValue(models, store.getActiveModel())).isReady()) {
                    dm.executor.execute(new ServiceTask(dm, (byte) 12));
                } else {
                    dm.store.loadModel(null);
                }
            }
            // The session record is built only after a start path has succeeded. It captures the
            // counter and package read at the top, and keeps a device name only for own-capture
            // sessions.
            dm.level = 0.0;
            dm.startedAt = System.currentTimeMillis();
            String id = UUID.randomUUID().toString();
            long started = dm.startedAt;
            String device = dm.audioCapture.deviceName;
            dm.pendingStart = new DictationSession(id, started, counter, app, onDevice, !onDevice ? device : null, 32);
            dm.onStateChanged.invoke();
        }
        // In chat mode a raised bar is dropped when dictation is toggled, so the keys come back
        // into view.
        if (chatMode && barShown) {
            barShown = false;
            keysHidden = false;
            render();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because a service context has no task of its own. page
     * selects a screen through the "page" extra, and no extra is added when it is null.
     */
    public final void openMainActivity(String page) {
        var intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (page != null) {
            intent.putExtra("page", page);
        }
        startActivity(intent);
    }

    /**
     * Edit row commands. "cut" and "copy" go to the app's context menu actions. Any other text
     * pastes the first item of the primary clip, coerced to text. pasteText renders by itself, so
     * its path returns early. An empty clipboard falls through and only renders.
     */
    @Override
    public final void insertText(String text) {
        emojiOpen = false;
        setStyle(EditKind.OTHER);
        if (text.equals("cut")) {
            var ic = getCurrentInputConnection();
            if (ic != null) ic.performContextMenuAction(android.R.id.cut);
        } else if (text.equals("copy")) {
            var ic = getCurrentInputConnection();
            if (ic != null) ic.performContextMenuAction(android.R.id.copy);
        } else {
            var primaryClip = clipboard.getPrimaryClip();
            if (primaryClip != null) {
                var item = primaryClip.getItemAt(0);
                if (item != null) {
                    var clipText = item.coerceToText(this);
                    if (clipText != null) {
                        pasteText(clipText.toString());
                        return;
                    }
                }
            }
        }
        render();
    }

    /**
     * Back/close button with three cases. It leaves chat mode if active. Otherwise it closes an
     * open engine panel other than emoji. Otherwise it toggles the emoji/more area.
     */
    @Override
    public final void undo() {
        var fb = feedback;
        if (fb != null) fb.performHaptic(EditKind.OTHER);
        if (chatMode) {
            if (!chatMode) return;
            // Photo picker lists are emptied before endChat, so no loaded or selected photos carry
            // over into normal typing.
            var photoRef = photos;
            photoRef.setLoadedItems(EmptyList.INSTANCE);
            photoRef.setSelectedEntries(EmptyList.INSTANCE);
            endChat();
            field.forget();
            // After leaving the chat line the engine is told the document changed, so it re-reads
            // the app's field.
            Native.documentChanged(nativeHandle);
            render();
            return;
        }
        Frame currentFrame;
        var kb = keyboardView;
        String panel;
        if (kb != null && (currentFrame = kb.getFrame()) != null) {
            panel = currentFrame.panel;
        } else {
            panel = null;
        }
        // An open emoji panel does not count here, so emoji falls through to the toggle below.
        if (panel != null && !panel.equals("emoji")) {
            this.emojiOpen = false;
            var ic = getCurrentInputConnection();
            if (ic != null) ic.beginBatchEdit();
            field.forget();
            Native.panel(nativeHandle, null);
            logTyping();
            if (ic != null) ic.endBatchEdit();
            render();
            return;
        }
        boolean wasOpen = this.emojiOpen;
        this.emojiOpen = !wasOpen;
        // Checking the clipboard only when the area opens lets clips copied since the last check
        // appear there.
        if (!wasOpen) {
            checkClipboard();
        }
        render();
    }

    /**
     * Passes mask to Native.select inside the edit bracket, with an input haptic.
     */
    @Override
    public final void setMode(int mask) {
        setStyle(EditKind.INPUT);
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.select(nativeHandle, mask);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Hands the string to the engine as UTF-8 through Native.acceptEmoji.
     */
    @Override
    public final void setHint(String hint) {
        setStyle(EditKind.INPUT);
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.acceptEmoji(nativeHandle, StringsKt.encodeToByteArray(hint));
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Stores font as the writing style for the current app package. Nothing is stored when there
     * is no package.
     */
    @Override
    public final void setFontName(String font) {
        var pkg = this.packageName;
        if (pkg != null) {
            settings.putAppWritingStyle(pkg, font);
        }
    }

    /**
     * Key press down at position, with a bit set passed through to Native.down.
     */
    @Override
    public final void setRange(int position, int bitset) {
        List chips;
        KeyInfo chip;
        var sug = this.suggestions;
        // Clearing resultState drops any GIF held by dragGif as soon as a key goes down.
        if (sug != null) sug.resultState.setValue(null);
        Frame currentFrame;
        var kb = keyboardView;
        // The key kind decides the haptic. "delete" gives DELETE, "tab"/"return"/"space" give
        // SEPARATOR and "character" gives INPUT. An unknown kind, a missing frame, or a position
        // past the end of caps (getOrNull gives null) gives OTHER.
        if (kb != null && (currentFrame = kb.getFrame()) != null && (chips = currentFrame.caps) != null) {
            chip = (KeyInfo) CollectionsKt.getOrNull(chips, position);
        } else {
            chip = null;
        }
        String name = chip != null ? chip.kind : null;
        EditKind editKind;
        if (name != null) {
            switch (name) {
                case "delete":
                    editKind = EditKind.DELETE;
                    break;
                case "tab":
                case "return":
                case "space":
                    editKind = EditKind.SEPARATOR;
                    break;
                case "character":
                    editKind = EditKind.INPUT;
                    break;
                default:
                    editKind = EditKind.OTHER;
                    break;
            }
        } else {
            editKind = EditKind.OTHER;
        }
        var fb = feedback;
        if (fb != null) fb.performHaptic(editKind);
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.down(nativeHandle, position, bitset);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Stops dictation with stopListening(true), whereas every other stop in this class passes
     * false.
     */
    @Override
    public final void redo() {
        setStyle(EditKind.OTHER);
        var dm = dictation;
        dm.stopListening(true);
    }

    public final void openUrl(String raw) {
        var candidate = StringsKt.contains(raw, "://", false) ? raw : "https://" + raw;
        var uri = Uri.parse(candidate);
        try {
            startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds the PanelState that the panel host draws from. It holds the frame's colors as
     * ColorScheme longs, toolbar insets and field radius, the frame width, the chat line from the
     * engine, the mic state, and the indices of chats with unseen messages. query is the panel
     * kind to show, null for the more area, and chats tells the panel whether chat tabs are
     * available.
     */
    public final PanelState buildRenderState(Frame frame, String query, boolean chats) {
        var bar = frame.toolbar;
        var colors = frame.theme;
        int backgroundColor = colors.card;
        long backgroundLong = unnamed.Color.fromArgb(backgroundColor);
        long foreground = unnamed.Color.fromArgb(colors.label);
        long keyFill = unnamed.Color.fromArgb(colors.key);
        long accent = unnamed.Color.fromArgb(colors.prominent);
        long accentText = unnamed.Color.fromArgb(colors.prominentLabel);
        long separator = unnamed.Color.fromArgb(colors.candidateDivider);
        long text = unnamed.Color.fromArgb(colors.label);
        long secondaryText = unnamed.Color.fromArgb(colors.secondaryLabel);
        long panelColor = unnamed.Color.fromArgb(colors.searchField);
        long panelText = unnamed.Color.fromArgb(colors.label);
        long highlight = unnamed.Color.fromArgb(colors.selection);
        long keyText = unnamed.Color.fromArgb(colors.label);
        long shadow = unnamed.Color.fromArgb(colors.shadow);
        long badge = unnamed.Color.fromArgb(colors.record);
        // The XYZ scratch array is kept per thread and reused, so this hot path allocates it only
        // once per thread.
        ThreadLocal scratch = ColorScratch.XYZ;
        double[] xyz = (double[]) scratch.get();
        if (xyz == null) {
            xyz = new double[3];
            scratch.set(xyz);
        }
        int red = Color.red(backgroundColor);
        int green = Color.green(backgroundColor);
        int blue = Color.blue(backgroundColor);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // sRGB to CIE XYZ; the Y component decides whether the palette is dark
        double r = red / 255.0;
        // Standard sRGB linearization: channels below 0.04045 are scaled linearly and the rest
        // follow the 2.4 power curve. A channel of 128 gives 0.502, which becomes about 0.216.
        double linearRed = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        double g = green / 255.0;
        double linearGreen = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        double b = blue / 255.0;
        double linearBlue = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
        xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
        double luminance = xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
        xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
        // The last flag is true when the card's relative luminance Y/100 is below 0.5. Y is
        // linear, so mid grey 128,128,128 gives about 0.216 and already counts as dark, while
        // white gives 1.0.
        var palette = new ColorScheme(backgroundLong, foreground, keyFill, accent, accentText, separator, text,
                secondaryText, panelColor, panelText, highlight, keyText, shadow, badge, luminance / 100.0 < 0.5);
        float startInset = (float) bar.keysMinX;
        float endInset = (float) bar.blockMaxX;
        String frameQuery = frame.query;
        boolean barOpen = this.barShown;
        float radius = (float) bar.field;
        float width = (float) frame.width;
        var line = readLineState();
        String micState = dictation.currentState().name();
        float offset = (float) keyboardOffset;
        Set unseen = EmptySet.INSTANCE;
        // Unseen chats are computed only in chat mode and once the chat store reports it is ready.
        // Otherwise the set stays empty.
        if (chatMode) {
            var seen = seenStore;
            var store = this.chats;
            File seenFile = (File) seen.file;
            if ((Boolean) store.ready.getValue()) {
                // A chat missing from the seen map gets its current preview recorded as seen. A
                // chat first met with a preview therefore does not count as unseen, and only later
                // changes to its preview do.
                Map map = MapsKt.toMutableMap((Map) seen.seen);
                for (Object o : store.chatList()) {
                    Chat chat = (Chat) o;
                    if (!map.containsKey(chat.id)) {
                        map.put(chat.id, CollectionsKt.listOf(chat.preview != null ? chat.preview : ""));
                    }
                }
                Chat current = store.selected();
                // For the chat whose thread is open, both the preview and the last message text
                // become seen.
                if (current != null && (Boolean) store.threadOpen.getValue()) {
                    String preview = current.preview != null ? current.preview : "";
                    var last = (ChatMessage) CollectionsKt.lastOrNull(store.messages());
                    String lastMessage = last != null && last.text != null ? last.text : "";
                    map.put(current.id, CollectionsKt.listOf(new String[]{preview, lastMessage}));
                }
                // The seen map is written only when it changed. It is written to a ".next" file
                // and renamed over the old one. Write failures are ignored, and the in-memory map
                // keeps the update.
                if (!map.equals((Map) seen.seen)) {
                    seen.seen = map;
                    try {
                        var next = new File(seenFile.getParentFile(), seenFile.getName() + ".next");
                        var json = Json.Default;
                        FilesKt.writeText(next, json.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE)), map), Charsets.UTF_8);
                        next.renameTo(seenFile);
                    } catch (Throwable ignored) {
                    }
                }
                ArrayList list = new ArrayList<>();
                // The iteration goes by index, so the unseen set holds chat positions (boxed
                // ints), not chat ids.
                var cursor = (IntIterator) CollectionsKt.getIndices(store.chatList()).iterator();
                outer:
                while (cursor.hasNext()) {
                    Object element = cursor.next();
                    int index = ((Number) element).intValue();
                    Chat chat = (Chat) store.chatList().get(index);
                    String preview = chat.preview != null ? chat.preview : "";
                    // Strip leading and trailing ellipses before comparing with seen texts
                    int start = 0;
                    int end = preview.length() - 1;
                    while (start <= end && preview.charAt(start) == '\u2026') start++;
                    while (end >= start && preview.charAt(end) == '\u2026') end--;
                    // For example, the preview "…hello…" becomes "hello" and "……" becomes "".
                    String trimmed = preview.subSequence(start, end + 1).toString();
                    // The selected chat is never counted as unseen.
                    if (!chat.equals(current)) {
                        List seenTexts = (List) ((Map) seen.seen).get(chat.id);
                        if (seenTexts == null) seenTexts = EmptyList.INSTANCE;
                        for (String seenText : (List<String>) seenTexts) {
                            // A preview is seen if any seen text equals it or starts with it. For
                            // a seen text "hello there", a preview "hello…" trims to "hello" and
                            // matches. An empty trimmed preview matches any seen text.
                            if (Objects.equals(seenText, trimmed) || StringsKt.startsWith(seenText, trimmed, false)) {
                                continue outer;
                            }
                        }
                        list.add(element);
                    }
                }
                unseen = CollectionsKt.toSet(list);
            }
        }
        boolean compact = bar.compact;
        // Photos count as shown only in chat mode with the keys hidden.
        boolean photosShown = chatMode && keysHidden;
        return new PanelState(palette, startInset, endInset, query, frameQuery, barOpen, radius, width, line, chats,
                micState, offset, bar, unseen, compact, photosShown);
    }

    /**
     * Pastes text through the engine, which closes the emoji/more area first.
     */
    public final void pasteText(String text) {
        setStyle(EditKind.INPUT);
        emojiOpen = false;
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.paste(nativeHandle, StringsKt.encodeToByteArray(text));
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Feeds the engine its sizes in dp. The keyboard view's width is used, falling back to the
     * screen width before the view is laid out (width 0) or exists. For example, 1080 px at
     * density 2.75 gives about 392.7 dp.
     */
    public final void updateLayout() {
        var dm = getResources().getDisplayMetrics();
        int viewW;
        var kb = keyboardView;
        if (kb != null) {
            Integer kw = kb.getWidth();
            viewW = kw > 0 ? kw : dm.widthPixels;
        } else {
            viewW = dm.widthPixels;
        }
        float density = dm.density;
        // The uiMode test masks UI_MODE_NIGHT_MASK (0x30) and compares it with UI_MODE_NIGHT_YES
        // (0x20). It is passed alongside FileUtil.isDarkMode as a separate flag.
        Native.place(nativeHandle, (float) viewW / density, (double) dm.widthPixels / density,
                (double) dm.heightPixels / density, FileUtil.isDarkMode(this), keyboardOffset,
                (getResources().getConfiguration().uiMode & 0x30) == 0x20, false);
        render();
    }

    /**
     * Pulls the engine's frame and lays out every view from it. It runs after almost every event
     * and does nothing until the input view exists. It starts at most one suggestion job per call,
     * when none is running.
     */
    public final void render() {
        var keyboard = keyboardView;
        if (keyboard == null) return;
        // Link sources see the view as shown before the engine builds the frame.
        notifySources(true);
        Native.shown(nativeHandle, emojiOpen, chatMode, barShown);
        var companion = Frame.Companion;
        // The frame arrives as UTF-8 JSON and is decoded with the Frame serializer.
        byte[] frameBytes = Native.frame(nativeHandle);
        var frame = (Frame) Json.Default.decodeFromString((DeserializationStrategy) companion.serializer(), StringsKt.decodeToString(frameBytes));
        boolean chat = chatMode;
        String panel = frame.panel;
        var colors = frame.theme;
        double frameHeight = frame.height;
        var bar = frame.toolbar;
        // Outside chat, a closed engine panel also lowers the bar.
        if (panel == null && !chat) barShown = false;
        boolean wantBar;
        if (!chat) {
            keysHidden = false;
            // Outside chat only the clipboard, transcripts and gif panels use the tray. In chat
            // the tray is always wanted.
            String[] barPanels = {"clipboard", "transcripts", "gif"};
            wantBar = CollectionsKt.contains((Iterable) ArraysKt.asList(barPanels), panel);
        } else wantBar = true;
        boolean wantMore = emojiOpen && panel == null && !chat;
        // When a tray panel is open but the bar is not raised, the keys are hidden and the tray
        // takes their place below the toolbar.
        boolean showKeysBehind = wantBar && !barShown;
        var metrics = getResources().getDisplayMetrics();
        // bigH is the toolbar plus keys height in dp. setGrown receives 0 when neither the more
        // area nor chat is showing.
        float bigH = (float) (bar.totalHeight() + frameHeight);
        // The grown height is at least the bar plus keys. With chats to show it grows to the screen
        // less 140 dp and the 17 dp top padding of the root frame. On an 800 dp tall screen that is
        // max(bar + keys, 643).
        keyboard.setGrown(!wantMore && !chat ? 0f
                : Math.max(bigH, chat || hasChats(frame) ? metrics.heightPixels / metrics.density - 140f - 17f : 0f));
        keyboard.setKeysHidden(wantMore || showKeysBehind || keysHidden);
        keyboard.setBarCovered(wantBar && barShown && !chat);
        keyboard.setBarOnKeys(chat && barShown);
        keyboard.setMoreOn(wantMore || showKeysBehind);
        EditState edits = null;
        // The edit state exists only for the more area. A non-empty selection enables both of the
        // first two flags, and a primary clip with plain text or HTML enables the third.
        if (wantMore) {
            var selected = getCurrentInputConnection();
            var sel = selected != null ? selected.getSelectedText(0) : null;
            boolean hasSel = sel != null && sel.length() > 0;
            var cd = clipboard.getPrimaryClipDescription();
            boolean hasClip = cd != null && (cd.hasMimeType("text/plain") || cd.hasMimeType("text/html"));
            edits = new EditState(hasSel, hasSel, hasClip);
        }
        keyboard.setEdits(edits);
        keyboard.setChatTabs(chat && !barShown);
        String hint = null;
        // The sources hint is requested only with a session id, outside password fields and chat
        // mode, and when at least one source is configured. Otherwise the view gets null.
        if (sessionId != null && !passwordField && !chatMode) {
            var sources = this.sources;
            var appPkg = this.packageName;
            if (!sources.list.isEmpty()) {
                var raw = Native.sourcesHint(sources.handle, StringsKt.encodeToByteArray(sessionId), appPkg != null ? StringsKt.encodeToByteArray(appPkg) : null);
                hint = raw != null ? StringsKt.decodeToString(raw) : null;
            }
        }
        keyboard.setHint(hint);
        keyboard.setFrame(frame);
        // The window is restyled only when the frame's colors changed, because applyTheme rebuilds
        // the window background each time.
        if (!Objects.equals(colors, theme)) applyTheme(colors);
        var sug = this.suggestions;
        if (sug != null) {
            // Entering the gif panel from any other panel hides suggestions and drops the held
            // result and pending query before the new query runs.
            if (Objects.equals(panel, "gif") && !Objects.equals(lastFrameKind, "gif")) {
                sug.visibleState.setValue(Boolean.FALSE);
                sug.resultState.setValue(null);
                sug.pending = null;
            }
            // lastFrameKind tracks the previous render's panel, so the reset above fires only on
            // the transition into gif.
            lastFrameKind = panel;
            String query;
            // The gif panel searches the frame's query. The more area runs an empty query, and
            // other states run nothing.
            if (Objects.equals(panel, "gif")) {
                query = frame.query;
                sug.run(query, packageName);
            } else if (wantMore) {
                query = "";
                sug.run(query, packageName);
            }
        }
        boolean visibleChats = wantMore && hasChats(frame);
        // Chats open when the more area appears with chats available. Leaving it closes them only
        // outside chat mode, because chat mode keeps the store open.
        if (visibleChats != chatTabShown) {
            chatTabShown = visibleChats;
            if (visibleChats) {
                chats.open(null);
            } else if (!chatMode) {
                chats.close();
            }
        }
        boolean chatTabsActive = hasChats(frame);
        Double zero = 0.0;
        var ph = this.panelHost;
        if (ph != null) {
            var tray = ph.state;
            var trayView = ph.panelView;
            boolean showTray = wantMore || wantBar;
            // The tray kind is null for the more area and the engine's panel name otherwise.
            String trayKind = wantMore ? null : panel;
            if (showTray) {
                var prevRequest = (PanelState) tray.getValue();
                String prevKind = prevRequest != null ? prevRequest.panel : null;
                // A content change of kind, or a hidden tray, drops any floating content set by
                // drawLabel.
                if (!Objects.equals(trayKind, prevKind)) ph.setContent(null);
            } else ph.setContent(null);
            trayView.setVisibility(showTray ? View.VISIBLE : View.GONE);
            if (showTray) {
                float density = getResources().getDisplayMetrics().density;
                double grownH = keyboard.getGrown();
                Pair geo;
                // Tray top and height in dp. In chat the tray covers everything above the keys, or
                // everything when the keys are behind. The more area starts below the toolbar:
                // with grown 643, toolbar 50 and offset 0 it gets top 50 and height 593.
                // Keys-behind takes the keys' area, and the plain case is just the toolbar strip.
                if (chatMode) {
                    if (showKeysBehind) {
                        geo = new Pair(zero, grownH - keyboardOffset);
                    } else {
                        geo = new Pair(zero, grownH - frameHeight - bar.totalHeight());
                    }
                } else if (wantMore) {
                    geo = new Pair(bar.totalHeight(), grownH - bar.totalHeight() - keyboardOffset);
                } else if (showKeysBehind) {
                    geo = new Pair(bar.totalHeight(), frameHeight - keyboardOffset);
                } else {
                    geo = new Pair(zero, bar.totalHeight());
                }
                double top = ((Number) geo.getFirst()).doubleValue();
                double height = ((Number) geo.getSecond()).doubleValue();
                var lp = (FrameLayout.LayoutParams) trayView.getLayoutParams();
                // dp values are converted to px and truncated, so 593 dp at density 2.75 gives
                // 1630 px. Layout params are set only when a value changed, so an unchanged
                // geometry triggers no new layout.
                int targetHeight = (int) (((float) height) * density);
                int targetTop = (int) (((float) top) * density);
                if (lp.height != targetHeight || lp.topMargin != targetTop) {
                    lp.height = targetHeight;
                    lp.topMargin = targetTop;
                    trayView.setLayoutParams(lp);
                }
                // The panel state is rebuilt on every render while the tray shows, so colors, line
                // text, mic state and unseen chats follow the engine.
                tray.setValue(buildRenderState(frame, trayKind, chatTabsActive));
                var priorPh = this.panelHost;
                if (priorPh != null) {
                    var carouselView = priorPh.topView;
                    if (carouselView != null) {
                        // The carousel view shows only while keysHidden. It sits over the keys'
                        // area: its top is grown minus the keys height, and its height is the keys
                        // height less the offset.
                        carouselView.setVisibility(keysHidden ? View.VISIBLE : View.GONE);
                        if (keysHidden) {
                            float carouselDensity = getResources().getDisplayMetrics().density;
                            var carouselParams = (FrameLayout.LayoutParams) carouselView.getLayoutParams();
                            int carouselHeight = (int) (((float) (frameHeight - keyboardOffset)) * carouselDensity);
                            int carouselTop = (int) (((float) (keyboard.getGrown() - frameHeight)) * carouselDensity);
                            if (carouselParams.height != carouselHeight || carouselParams.topMargin != carouselTop) {
                                carouselParams.height = carouselHeight;
                                carouselParams.topMargin = carouselTop;
                                carouselView.setLayoutParams(carouselParams);
                            }
                        }
                    }
                }
            }
        }
        if (!suggesting) {
            // A job id of 0 means the engine has no suggestion work, and then nothing is queued.
            long jobId = Native.suggestionJob(nativeHandle);
            if (jobId != 0L) {
                suggesting = true;
                var job = new SuggestionJob(jobId, this);
                worker.execute(job);
            }
        }
    }

    /**
     * Saves the engine's typing memory and emoji history to private files. Each part is written
     * only when the engine returns data for it.
     */
    public final void saveMemory() {
        var memory = Native.memory(nativeHandle);
        if (memory != null) writeAtomic(new File(getFilesDir(), "typing-memory.json"), memory);
        var emoji = Native.emojiHistory(nativeHandle);
        if (emoji != null) writeAtomic(new File(getFilesDir(), "emoji-history.json"), emoji);
    }

    /**
     * Writes data to name.next and renames it over file. A failed write leaves the previous file
     * as it was, because only the .next file is touched before the rename.
     */
    public static void writeAtomic(File file, byte[] data) {
        var tmp = new File(file.getParentFile(), file.getName() + ".next");
        FilesKt.writeBytes(tmp, data);
        tmp.renameTo(file);
    }

    /**
     * Brings the mic view's animations in line with the DictationManager. This covers the checked
     * look from the setting and permission, the per-state transitions, queued recordings shown as
     * duration chips, and a status line for model download, loading or errors. onCreate binds it
     * to dictation state changes, and the view and input starts call it too.
     */
    public final void showDictation() {
        var kb = this.keyboardView;
        if (kb == null) return;
        var mic = kb.getMic();
        if (mic == null) return;
        var releaseAnim = mic.iconReveal;
        var pressAnim = mic.pressAnim;
        var checkAnim = mic.checkAnim;
        var fadeAnim = mic.revealAnim;
        var glowAnim = mic.glowAnim;
        var view = mic.view;
        // The mic counts as enabled only with both the micOn setting and the audio permission.
        boolean checked = settings.getBoolean("micOn") && checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
        MicState off = MicState.OFF;
        if (checked != mic.pressed) {
            mic.pressed = checked;
            // The check mark animates in only while the mic is off. When the mic is not off it
            // animates to 0.
            AnimatedFloat.animateTo(checkAnim, mic.state == off && checked ? 1f : 0f, Dp2.LINEAR, 0f, 0L, 28);
            view.postInvalidateOnAnimation();
        }
        var dm = dictation;
        MicState nowState = dm.currentState();
        double level = dm.level;
        var durations = new ArrayList();
        // Durations are in seconds at 16 kHz, so 48000 samples give 3.0. Sessions without audio
        // are skipped.
        for (DictationSession ses : (AbstractList<DictationSession>) dm.queue) {
            var audio = ses.audio;
            Double seconds = audio != null ? audio.samples.length / 16_000.0 : null;
            if (seconds != null) durations.add(seconds);
        }
        String status;
        // A status line appears only while recordings are queued. The download percent is
        // truncated, so a fraction of 0.456 shows "Downloading 45%".
        if (dm.queue.isEmpty()) {
            status = null;
        } else {
            var state = dm.store.getStatus();
            if (state instanceof DownloadingStatus) {
                status = "Downloading " + (int) (((DownloadingStatus) state).fraction * 100.0) + "%";
            } else if (state.equals(LoadingStatus.INSTANCE)) status = "Model loading\u2026";
            else if (state instanceof ErrorStatus) status = "Couldn't download. Tap the mic to try again.";
            else status = null;
        }
        var typing = mic.typing;
        var slideAnim = typing.slideAnim;
        var statusFade = typing.fadeAnim;
        long now = Animations.now();
        MicState oldState = mic.state;
        MicState listeningState = MicState.LISTENING;
        boolean nowListening = nowState == listeningState;
        // Only moving into or out of LISTENING counts as a state change. Writing to off does not.
        boolean stateChanged = nowListening != (oldState == listeningState);
        var prevFrame = mic.lastFrame;
        RectF fromRect;
        // fromRect is where the mic sat in the previous frame: the button's rounded rect at the
        // current press progress, or the recording rect when the toolbar had no mic. It is the
        // start of the badge and release animations below.
        if (prevFrame != null) {
            var prevBar = prevFrame.toolbar;
            if (prevBar.mic != null) {
                fromRect = VoiceButtonPainter.buildRoundedPath(prevFrame, pressAnim.valueAt(now));
            } else {
                var rc = prevBar.recording;
                double left = rc.left;
                double top = rc.top;
                fromRect = new RectF((float) left, (float) top, (float) (left + rc.width), (float) (top + rc.height));
            }
        } else {
            fromRect = null;
        }
        // While listening, progress follows dm.level. The card style later formats progress as the
        // badge's duration.
        if (nowListening) {
            mic.progress = level;
            mic.hovered = true;
        }
        mic.state = nowState;
        boolean listening = nowState == listeningState;
        MicState writingState = MicState.WRITING;
        boolean writing = nowState == writingState;
        // Springs are used only when crossing the listening boundary. Other changes animate
        // linearly.
        Dp2 curve = listening != (oldState == listeningState)
                ? (listening ? Animations.spring(0.45f, 0.12f) : Animations.spring(0.35f, 0f))
                : Dp2.LINEAR;
        if (!listening) mic.levelAnim.snapTo(0f);
        // With the squeeze style, the step from writing to off stamps doneAt, which keeps the wave
        // animation at 0 from then on.
        if (oldState == writingState && mic.state == off && mic.label.equals("squeeze")) {
            mic.doneAt = now;
        }
        if (listening) {
            mic.lastTap = 0L;
            mic.tapBounce = null;
        }
        // Leaving listening while the toolbar has no mic button triggers an exit effect. drain
        // records the tap time, card bounces to 0.9 and any other style bounces to 0.8.
        if (oldState == listeningState && !listening) {
            var current = mic.lastFrame;
            if (current != null && current.toolbar.mic == null) {
                String style = mic.label;
                if (style.equals("drain")) {
                    mic.lastTap = now;
                } else if (style.equals("card")) {
                    mic.tapBounce = new TapBounce(now, 0.9f);
                } else {
                    mic.tapBounce = new TapBounce(now, 0.8f);
                }
            }
        }
        // For drain, pressStart keeps the time of the first writing frame. Any other state or
        // style resets it to 0.
        if (writing && mic.label.equals("drain")) {
            long start = mic.pressStart;
            mic.pressStart = start != 0L ? start : now;
        } else {
            mic.pressStart = 0L;
        }
        AnimatedFloat.animateTo(mic.activeAnim, listening ? 1f : 0f, curve, 0f, now, 20);
        AnimatedFloat.animateTo(mic.waveAnim, mic.state == off && mic.doneAt == 0L ? 1f : 0f, curve, 0f, now, 20);
        AnimatedFloat.animateTo(checkAnim, mic.state == off && mic.pressed ? 1f : 0f, curve, 0f, now, 20);
        AnimatedFloat.animateTo(mic.spinnerAnim, writing && mic.label.equals("squeeze") ? 1f : 0f, curve, 0f, now, 20);
        AnimatedFloat.animateTo(mic.tickAnim, writing && !mic.label.equals("squeeze") ? 1f : 0f, curve, 0f, now, 20);
        // Chips are counted only while a status is showing, so queued recordings without a
        // download, load or error status show no count.
        int durationCount = status == null ? 0 : durations.size();
        var progressAnim = typing.shiftAnim;
        boolean showListening = nowState == listeningState;
        boolean listeningStarted = showListening && typing.mode != listeningState;
        boolean listeningStopped = !showListening && typing.mode == listeningState;
        if (listeningStopped) progressAnim.snapTo(progressAnim.valueAt(now));
        typing.mode = nowState;
        typing.targetValue = level;
        boolean showPills = durationCount > 0 && showListening;
        // For example, two queued recordings label the unit "2 saved". The previous label stays
        // when the count is 0.
        if (durationCount > 0) typing.unit = durationCount + " saved";
        // When listening starts, the label, progress and status animations are reset, and the
        // status fades in over 0.25 after a 0.05 delay. When listening stops, the status fades out
        // over 0.15.
        if (listeningStarted) {
            typing.resetPending = true;
            typing.startTime = 0L;
            typing.labelAnim.snapTo(0f);
            progressAnim.snapTo(0f);
            statusFade.snapTo(0f);
            AnimatedFloat.animateTo(statusFade, 1f, Animations.tween(0.25f), 0.05f, now, 16);
            slideAnim.snapTo(showPills ? 1f : 0f);
        } else {
            if (listeningStopped) {
                AnimatedFloat.animateTo(statusFade, 0f, Animations.tween(0.15f), 0f, now, 20);
            }
            AnimatedFloat.animateTo(slideAnim, showPills ? 1f : 0f, Dp2.LINEAR, 0f, now, 20);
        }
        var vis = mic.chips;
        boolean wasVisible = vis.visible;
        // Chips show while writing with queued audio and either a status or an earlier visible
        // state. Once shown, they stay until writing ends or the queue empties.
        vis.visible = writing && !durations.isEmpty() && (status != null || vis.visible);
        boolean sameLabel = Objects.equals(status, vis.labelText);
        vis.labelText = status;
        if (status != null) vis.subtitle = status;
        boolean sameDurations = durations.equals(vis.segmentList);
        // The chip styles are reconciled with the new durations. If old [a,b,c] becomes [b,c], the
        // first chip is dropped and, if it was visible, moved to history for its exit. If [a,b]
        // becomes [a,b,c], one blank style is appended. Any other change rebuilds the list.
        if (!sameDurations) {
            int deltaCount = vis.segmentList.size() - durations.size();
            List newSegments;
            if (deltaCount > 0 && CollectionsKt.drop(vis.segmentList, deltaCount).equals(durations)) {
                if (wasVisible) {
                    for (BadgeStyle removed : (List<BadgeStyle>) CollectionsKt.take(vis.segments, deltaCount)) {
                        vis.history.add(new RemovedChip(removed, now));
                    }
                }
                newSegments = CollectionsKt.drop(vis.segments, deltaCount);
            } else if (durations.size() >= vis.segmentList.size() && CollectionsKt.take(durations, vis.segmentList.size()).equals(vis.segmentList)) {
                var tail = vis.segments;
                int tailCount = durations.size() - vis.segmentList.size();
                var blank = new ArrayList<BadgeStyle>(tailCount);
                for (int i = 0; i < tailCount; i++) blank.add(new BadgeStyle());
                newSegments = CollectionsKt.plus(tail, blank);
            } else {
                int n = durations.size();
                var blank = new ArrayList<BadgeStyle>(n);
                for (int i = 0; i < n; i++) blank.add(new BadgeStyle());
                newSegments = blank;
            }
            vis.segments = newSegments;
            vis.segmentList = durations;
            Iterator iterator = newSegments.iterator();
            int idx = 0;
            while (iterator.hasNext()) {
                BadgeStyle seg = (BadgeStyle) iterator.next();
                // Each pill shows the rounded seconds, at least 1. So 3.4 s shows as 3 and 0.3 s
                // rounds to 0, which becomes 1.
                String pill = MiscUtils.formatDuration(Math.max(MathKt.roundToInt(((Number) durations.get(idx)).doubleValue()), 1));
                seg.text = pill;
                idx++;
            }
        }
        boolean showViz = vis.visible;
        // enabled becomes true on a visibility change, or on a content change while visible. Once
        // true it stays true.
        vis.enabled = wasVisible != showViz || showViz && (!sameDurations || !sameLabel) || Objects.equals(vis.enabled, Boolean.TRUE);
        view.postInvalidateOnAnimation();
        if (stateChanged) {
            if (nowListening) {
                mic.badge = null;
                fadeAnim.snapTo(1f);
                glowAnim.snapTo(1f);
            }
            var frame = mic.lastFrame;
            // An animated transition needs a previous frame and its rect. Without them the press
            // state just snaps below.
            if (frame != null && fromRect != null) {
                // A finished recording leaves listening with a release effect: the icon is
                // revealed after 0.35, and glow and fade settle from 0.4 after 0.3.
                if (mic.recording && !nowListening) {
                    mic.recording = false;
                    pressAnim.snapTo(0f);
                    mic.hovered = false;
                    releaseAnim.snapTo(0f);
                    AnimatedFloat.animateTo(releaseAnim, 1f, Animations.tween(0.3f), 0.35f, now, 16);
                    glowAnim.snapTo(0.4f);
                    Dp2 spring = VoiceButtonPainter.EASE_SETTLE;
                    AnimatedFloat.animateTo(glowAnim, 1f, spring, 0.3f, now, 16);
                    AnimatedFloat.animateTo(fadeAnim, 1f, spring, 0.3f, now, 16);
                } else if (!nowListening) {
                    boolean hasMic = frame.toolbar.mic != null;
                    String style = mic.label;
                    // With the drain style and a mic button, a badge travels from the old rect to
                    // the layout bounds. Without a mic button, the status fades out after 0.5 and
                    // the press animation springs back.
                    if (style.equals("drain")) {
                        if (hasMic) {
                            mic.resetAnimations(frame, now);
                            RectF recRect = VoiceButtonPainter.getLayoutBounds(frame);
                            if (recRect != null) {
                                mic.badge = new MicBadge(false, now, fromRect, recRect, "");
                                mic.buildRoundedPath(fromRect.left, recRect, 1f);
                                typing.animate(1f, 0.5f, now);
                                AnimatedFloat.animateTo(fadeAnim, 1f, VoiceButtonPainter.DRAIN_CURVE, 0.5f, now, 16);
                            }
                        } else {
                            typing.startTime = now;
                            AnimatedFloat.animateTo(statusFade, 0f, Animations.delay(0.5f), 0f, now, 4);
                            AnimatedFloat.animateTo(pressAnim, nowListening ? 1f : 0f,
                                    nowListening ? Animations.spring(0.45f, 0.12f) : Animations.spring(0.35f, 0f), 0f, now, 20);
                        }
                    } else if (style.equals("card")) {
                        // The card style always creates a badge labelled with the formatted
                        // progress. Glow and fade run only when layout bounds exist.
                        mic.resetAnimations(frame, now);
                        RectF detail = VoiceButtonPainter.getLayoutBounds(frame);
                        mic.badge = new MicBadge(true, now, fromRect, detail, MiscUtils.formatDuration((int) mic.progress));
                        if (detail != null) {
                            glowAnim.snapTo(0.4f);
                            Dp2 spring = VoiceButtonPainter.EASE_SETTLE;
                            AnimatedFloat.animateTo(glowAnim, 1f, spring, 0.25f, now, 16);
                            AnimatedFloat.animateTo(fadeAnim, 1f, spring, 0.25f, now, 16);
                        }
                    } else {
                        typing.animate(hasMic ? 1f : -1f, 0.3f, now);
                        AnimatedFloat.animateTo(pressAnim, nowListening ? 1f : 0f,
                                nowListening ? Animations.spring(0.45f, 0.12f) : Animations.spring(0.35f, 0f), 0f, now, 20);
                    }
                } else {
                    AnimatedFloat.animateTo(pressAnim, nowListening ? 1f : 0f,
                            nowListening ? Animations.spring(0.45f, 0.12f) : Animations.spring(0.35f, 0f), 0f, now, 20);
                }
            } else {
                pressAnim.snapTo(nowListening ? 1f : 0f);
                mic.hovered = nowListening;
            }
        }
        // In chat mode the panel shows the mic state through buildRenderState, so a re-render
        // carries the new state there.
        if (chatMode) render();
    }

    /**
     * Switches the keyboard to its own chat line. The order is: close the engine panel, leave the
     * app's field, set plain sentence-text traits in applyInputType's "kind content return caps"
     * format, and open the chat line. Only then are the extensions loaded and the chat store
     * refreshed and opened with notice. A second call while in chat mode does nothing.
     */
    public final void openChat(String notice) {
        if (chatMode) return;
        emojiOpen = false;
        barShown = false;
        Native.panel(nativeHandle, null);
        Native.leaveField(nativeHandle);
        Native.traits(nativeHandle, StringsKt.encodeToByteArray("text other default sentences"), true, false, true);
        Native.lineOpen(nativeHandle, null);
        chatMode = true;
        var chatsRef = chats;
        chatsRef.extensions = SourceKind.EXTENSIONS.load(chatsRef.context);
        chatsRef.refresh();
        if (chatsRef.loaded) chatsRef.select(chatsRef.selected());
        chats.open(notice);
        render();
    }

    /**
     * A notice is shown only while the input view is visible. Otherwise it is dropped.
     */
    public final void showNotice(String notice) {
        if (isInputViewShown()) {
            var kb = keyboardView;
            if (kb != null) kb.setNotice(notice);
            var view = keyboardView;
            if (view != null) view.invalidate();
        }
    }

    /**
     * Reports the field to the link sources, but only for a real field: a session id, not a
     * password field or chat, a non-zero input type and a live connection. The observation is
     * timestamped in epoch seconds.
     */
    public final void notifySources(boolean shown) {
        EditorInfo info = getCurrentInputEditorInfo();
        if (info == null) return;
        String id = sessionId;
        if (id != null && !passwordField && !chatMode && info.inputType != 0 && getCurrentInputConnection() != null) {
            var manager = sources;
            String app = packageName;
            if (!manager.list.isEmpty()) {
                Native.sourcesObserve(manager.handle, StringsKt.encodeToByteArray(id), app != null ? StringsKt.encodeToByteArray(app) : null, shown,
                        System.currentTimeMillis() / 1000.0);
                // For each source index the engine may return the next request. Each request is
                // queued as a SourceTask carrying the generation current at queue time.
                // applySettings and onDestroy bump that generation.
                var cursor = (IntIterator) CollectionsKt.getIndices(manager.list).iterator();
                while (cursor.hasNext()) {
                    int index = cursor.nextInt();
                    byte[] next = Native.sourcesNext(manager.handle, index);
                    if (next != null) {
                        LinkEntry source = (LinkEntry) manager.list.get(index);
                        int generation = manager.generation;
                        manager.executor.execute(new SourceTask(manager, source, next, generation, index));
                    }
                }
            }
        }
    }

    /**
     * Turns EditorInfo into engine traits as "kind content returnKey caps" plus three flags. For
     * example, inputType 0x21 (text class, email variation) with action 5 gives "email
     * emailAddress next none", with the first flag true and the third false, because correction is
     * only for plain text.
     */
    public final void applyInputType(EditorInfo info) {
        int inputType = info.inputType;
        // These are the InputType variation mask (0xff0) and class mask (0xf). Class 1 is text, 2
        // is number and 3 is phone.
        int variation = inputType & 0xff0;
        int inputClass = inputType & 0xf;
        boolean textClass = inputClass == 1;
        String kind = "number";
        String content = "url";
        // Number fields with TYPE_NUMBER_FLAG_DECIMAL (0x2000) become "decimal", and phone fields
        // keep "number". In the text class, email variations 32 and 208 become "email", URI
        // variation 16 becomes "url", and everything else, including classes not handled here,
        // becomes "text".
        if (inputClass == 2) {
            if ((inputType & 0x2000) != 0) {
                kind = "decimal";
            }
        } else if (inputClass != 3) {
            if (textClass) {
                if (variation == 32 || variation == 208) {
                    kind = "email";
                } else if (variation == 16) {
                    kind = "url";
                } else {
                    kind = "text";
                }
            } else {
                kind = "text";
            }
        }
        // The password variations 128, 144 and 224 of the text class make the field secret.
        boolean secret = textClass && ArraysKt.asList(new Integer[]{128, 144, 224}).contains(variation);
        // Phone gives telephoneNumber and email gives emailAddress. A url kind keeps the initial
        // "url", and every other kind gets "other".
        if (inputClass == 3) {
            content = "telephoneNumber";
        } else if (kind.equals("email")) {
            content = "emailAddress";
        } else if (!kind.equals("url")) {
            content = "other";
        }
        int imeOptions = info.imeOptions;
        // The low byte is the IME action. IME_FLAG_NO_ENTER_ACTION (0x40000000) forces "default",
        // and so does any action other than 2–6.
        int action = imeOptions & 0xff;
        String returnKey = "default";
        if ((imeOptions & 0x40000000) == 0) {
            switch (action) {
                case 2:
                    returnKey = "go";
                    break;
                case 3:
                    returnKey = "search";
                    break;
                case 4:
                    returnKey = "send";
                    break;
                case 5:
                    returnKey = "next";
                    break;
                case 6:
                    returnKey = "done";
                    break;
            }
        }
        String caps = "none";
        // The caps flags are checked in priority order: characters (0x1000), then words (0x2000),
        // then sentences (0x4000). They apply only to the text class.
        if (textClass) {
            if ((inputType & 0x1000) != 0) {
                caps = "allCharacters";
            } else if ((inputType & 0x2000) != 0) {
                caps = "words";
            } else if ((inputType & 0x4000) != 0) {
                caps = "sentences";
            }
        }
        // Correction is on only for non-secret plain text without TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // (0x80000) and not the filter variation 176.
        boolean correct = textClass && !secret && (inputType & 0x80000) == 0 && kind.equals("text") && variation != 176;
        Native.traits(nativeHandle, StringsKt.encodeToByteArray(kind + " " + content + " " + returnKey + " " + caps), !secret, false, correct);
        // IME_FLAG_NO_PERSONALIZED_LEARNING (0x1000000) or a secret field makes the session
        // incognito. Entering one saves memory first, and the next fresh start reloads that file.
        boolean incognito = (info.imeOptions & 0x1000000) != 0 || secret;
        passwordField = incognito;
        if (incognito) {
            saveMemory();
        }
    }

    /**
     * Adds the current clip to the clipboard history at most once, keyed by its timestamp. Any
     * exception while reading the clipboard counts as no clip.
     */
    public final void checkClipboard() {
        ClipData data;
        try {
            data = clipboard.getPrimaryClip();
        } catch (Throwable e) {
            data = null;
        }
        if (data != null) {
            ClipDescription description = data.getDescription();
            long timestamp = description.getTimestamp();
            // The seen timestamp moves forward even in password fields, so a clip copied there is
            // never collected later.
            if (timestamp > settings.prefs.getLong("clipboard.seen", 0L)) {
                settings.prefs.edit().putLong("clipboard.seen", timestamp).apply();
                if (!passwordField) {
                    BaseBundle extras = description.getExtras();
                    // Clips marked with EXTRA_IS_SENSITIVE are not stored. The timestamp is handed
                    // over in seconds.
                    if (extras == null || !extras.getBoolean("android.content.extra.IS_SENSITIVE")) {
                        clips.add(data, timestamp / 1000.0);
                    }
                }
            }
        }
    }

    public final boolean commitImage(Uri uri, String mimeType) {
        EditorInfo info = getCurrentInputEditorInfo();
        if (info != null) {
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                String[] accepted = info.contentMimeTypes;
                if (accepted == null) {
                    accepted = new String[0];
                }
                for (String type : accepted) {
                    if (ClipDescription.compareMimeTypes(mimeType, type)) {
                        ClipDescription description = new ClipDescription("Image", new String[]{mimeType});
                        return ic.commitContent(new InputContentInfo(uri, description, null),
                                InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pushes the serialized settings to the engine and refreshes the helpers that depend on them.
     * It does nothing before the engine exists.
     */
    public final void applySettings() {
        long handle = nativeHandle;
        if (handle == 0L) return;
        Native.configure(handle, StringsKt.encodeToByteArray(settings.serialize()));
        var manager = sources;
        List list = SourceKind.SOURCES.load(manager.context);
        // The source list is replaced only when it differs. Its generation is bumped and the
        // engine resets its per-source state to the new count.
        if (!list.equals(manager.list)) {
            manager.list = list;
            manager.generation++;
            Native.sourcesReset(manager.handle, list.size());
        }
        var fb = feedback;
        // Haptic strength is null when haptics are off. That is how the helper is told to stay
        // silent.
        if (fb != null) fb.intensityLevel = settings.getBoolean("haptics.on") ? settings.getString("haptics.strength") : null;
        var soundFeedback = feedback;
        if (soundFeedback != null) soundFeedback.soundEnabled = settings.getBoolean("sound");
        var kb = keyboardView;
        if (kb != null) kb.setCharacterPreview(settings.getString("characterPreviewStyle"));
        var micKeyboard = keyboardView;
        if (micKeyboard != null) {
            var mic = micKeyboard.getMic();
            if (mic != null) mic.label = settings.getString("stopAnimation");
        }
        render();
    }

    /**
     * Passes color to Native.cursor inside the edit bracket.
     */
    @Override
    public final void setColor(int color) {
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.cursor(nativeHandle, color);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Queues a GIF search or send on the suggestions executor with two hooks, one to settle and
     * one to replace text. Without a GIF service key there are no suggestions, and only the haptic
     * fires.
     */
    public final void runSearch(GifItem request, String query) {
        var fb = feedback;
        if (fb != null) fb.performHaptic(EditKind.INPUT);
        var sug = this.suggestions;
        if (sug != null) {
            var appPkg = this.packageName;
            var settle = new ActionHook(this, (byte) 0);
            var replace = new ActionHook(this, (byte) 1);
            var op = new TextActionLambda(replace, settle, sug, (byte) 11);
            var task = new SearchTask(sug, request, op, appPkg, query, (byte) 1);
            sug.executor.execute(task);
        }
    }

    /**
     * A GIF held in the panels to drag into the field: the keyboard holds it (Suggestions.resultState)
     * while it is fetched and exported as for a send, and onResult gets its clip and file
     * (TextActionLambda kind 12), or no clip when that failed.
     */
    public final void dragGif(GifItem gif, String query, Function2 onResult) {
        var sug = this.suggestions;
        if (sug != null) {
            sug.resultState.setValue(gif);
            sug.executor.execute(new SearchTask(sug, gif, new TextActionLambda(onResult, sug, gif, (byte) 12), packageName, query, (byte) 1));
        }
    }

    /**
     * Shows a floating "arrow.uturn.backward" action labelled with label at rect. render fills the
     * panel state only while the tray is visible, so when it is hidden the state is filled here
     * first.
     */
    @Override
    public final void drawLabel(RectF rect, String label) {
        var ph = panelHost;
        if (ph == null) return;
        var kb = keyboardView;
        if (kb == null) return;
        var frame = kb.getFrame();
        if (frame == null) return;
        if (ph.panelView.getVisibility() != View.VISIBLE) {
            var req = buildRenderState(frame, null, hasChats(frame));
            ph.state.setValue(req);
        }
        var bounds = new Rect(rect.left, rect.top, rect.right, rect.bottom);
        Callback callback = new Callback(this, (byte) 26);
        List hdr = CollectionsKt.listOf(new IconAction("arrow.uturn.backward", label, false, callback));
        var options = new SessionOptions(bounds, Boundary.NONE, hdr, null, 8);
        ph.setContent(options);
    }

    /**
     * Menu item at index. "gearshape" opens the app and "globe" switches to the next input method.
     * The engine still gets the menu event afterwards, and the one-handed setting is synced from
     * it.
     */
    @Override
    public final void selectOption(int index) {
        List items;
        MenuItem item;
        String label;
        var kb = keyboardView;
        if (kb == null) {
            label = null;
        } else {
            var frame = kb.getFrame();
            if (frame == null) {
                label = null;
            } else {
                items = frame.menu;
                label = (items == null) ? null : (item = (MenuItem) CollectionsKt.getOrNull(items, index)) == null ? null : item.label;
            }
        }
        String lbl = label;
        if (Objects.equals(lbl, "gearshape")) openMainActivity(null);
        else if (Objects.equals(lbl, "globe")) {
            switchToNextInputMethod(false);
        }
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.menu(nativeHandle, index);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
        syncOneHanded();
    }

    /**
     * Opens the engine panel named title. Lowering the bar first means a tray panel opens in the
     * keys' area.
     */
    @Override
    public final void setTitle(String title) {
        var fb = feedback;
        if (fb != null) fb.performHaptic(EditKind.OTHER);
        barShown = false;
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.panel(nativeHandle, StringsKt.encodeToByteArray(title));
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Styles the input window from t: a 28 dp corner radius, the fill, and a rim stroke of 2/3 dp
     * but at least 1 px. At density 2.75 that is 1.83, truncated to 1 px, and at density 3 it is 2
     * px. theme is recorded even when there is no window.
     */
    public final void applyTheme(BadgeColors t) {
        theme = t;
        float density = getResources().getDisplayMetrics().density;
        var bg = background;
        bg.setCornerRadius(28f * density);
        bg.setColor(darkTheme ? t.glass : t.card);
        bg.setStroke(Math.max(1, (int) ((2f * density) / 3f)), t.rim);
        Window win = getWindow().getWindow();
        if (win == null) return;
        win.setFormat(PixelFormat.TRANSLUCENT);
        win.setBackgroundDrawable(bg);
        win.getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        // The window styler is chosen by API level. Light system bars are decided from the card's
        // red channel alone, at 128 or above.
        WindowStyler styler = sdk >= 35 ? new WindowFlagsController(win) : (sdk >= 30 ? new WindowStylerApi30(win) : new WindowStylerLegacy(win));
        styler.setLightBars(Color.red(t.card) >= 128);
        if (Build.VERSION.SDK_INT < 31) return;
        win.setBackgroundBlurRadius(darkTheme ? (int) (density * 8f) : 0);
    }

    /**
     * Reads the engine's text line state as JSON. It returns null when the engine reports none.
     */
    public final TextLine readLineState() {
        var state = Native.lineState(nativeHandle);
        if (state != null) {
            var json = Json.Default;
            String text = StringsKt.decodeToString(state);
            return (TextLine) json.decodeFromString((DeserializationStrategy) TextLine.Companion.serializer(), text);
        }
        return null;
    }

    /**
     * Dismisses the current sources hint in the engine and re-renders.
     */
    @Override
    public final void showKeyboard() {
        var sources = this.sources;
        Native.sourcesDismiss(sources.handle);
        render();
    }

    /**
     * Closes any engine panel inside the edit bracket.
     */
    @Override
    public final void hideKeyboard() {
        setStyle(EditKind.OTHER);
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.panel(nativeHandle, null);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Calls Native.expand, then copies the engine's one-handed value into settings.
     */
    @Override
    public final void selectAll() {
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.expand(nativeHandle);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
        syncOneHanded();
    }

    /**
     * Sends the picked text and the optional second string to Native.pickEmoji as UTF-8.
     */
    @Override
    public final void replaceText(String text, String stream) {
        setStyle(EditKind.INPUT);
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.pickEmoji(nativeHandle, StringsKt.encodeToByteArray(text), stream != null ? StringsKt.encodeToByteArray(stream) : null);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * The engine returns newline-separated results, and empty entries are dropped, so "a\n\nb\n"
     * becomes [a, b].
     */
    @Override
    public final List<String> getSelectedItems() {
        var emojiResults = StringsKt.decodeToString(Native.emojiResults(nativeHandle));
        Iterable parts = StringsKt.split(emojiResults, new String[]{"\n"}, false, 0);
        var result = new ArrayList<String>();
        for (Object element : parts) {
            if (((String) element).length() > 0) result.add((String) element);
        }
        return result;
    }

    /**
     * Rotation or size changes resend the dp sizes to the engine.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    /**
     * Builds the engine and every helper in dependency order, and ends with applySettings. The
     * whole body is wrapped so that checked exceptions, such as missing assets, leave onCreate as
     * they are.
     */
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            this.settings = new SettingsStore(this);
            this.field = new Field(this);
            String key = null;
            // A missing or empty key asset leaves key null, so Suggestions is not created and the
            // engine is not offered a "gif" panel.
            try (var stream = getAssets().open("klipy.key")) {
                key = StringsKt.trim(StringsKt.decodeToString(ByteStreamsKt.readBytes(stream))).toString();
            } catch (Throwable ignored) {
            }
            KlipyConfig klipy = null;
            if (key != null) {
                String nonEmpty = key.length() > 0 ? key : null;
                if (nonEmpty != null) {
                    var prefs = getSharedPreferences("settings", MODE_PRIVATE);
                    // The customer id is generated once and kept in the "settings" preferences.
                    String customerId = prefs.getString("klipyCustomer", null);
                    if (customerId == null) {
                        customerId = UUID.randomUUID().toString();
                        prefs.edit().putString("klipyCustomer", customerId).apply();
                    }
                    klipy = new KlipyConfig(nonEmpty, customerId);
                }
            }
            this.suggestions = klipy != null ? new Suggestions(this, klipy) : null;
            var fieldRef = field;
            var lexicon = mapAsset("en.lexicon");
            var network = mapAsset("en.network");
            var swipe = mapAsset("en.swipe");
            byte[] emojiData;
            byte[] searchData;
            try (var emojiStream = getAssets().open("emoji.txt")) {
                emojiData = ByteStreamsKt.readBytes(emojiStream);
            }
            try (var searchStream = getAssets().open("emoji-search.txt")) {
                searchData = ByteStreamsKt.readBytes(searchStream);
            }
            // The panel list is passed space-separated: "emoji gif transcripts clipboard" with
            // suggestions, or "emoji transcripts clipboard" without them.
            nativeHandle = Native.create(fieldRef, lexicon, network, swipe, emojiData, searchData,
                    StringsKt.encodeToByteArray(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{"emoji", suggestions != null ? "gif" : null, "transcripts", "clipboard"}), " ", "", "", -1, "...", null)));
            // Saved memory and emoji history are loaded into the new engine when their files
            // exist.
            var memoryFile = new File(getFilesDir(), "typing-memory.json");
            var primaryMemoryFile = memoryFile.exists() ? memoryFile : null;
            if (primaryMemoryFile != null) {
                var bytes = FilesKt.readBytes(primaryMemoryFile);
                Native.restoreMemory(nativeHandle, bytes);
            }
            var historyFile = new File(getFilesDir(), "emoji-history.json");
            var primaryHistoryFile = historyFile.exists() ? historyFile : null;
            if (primaryHistoryFile != null) {
                var bytes = FilesKt.readBytes(primaryHistoryFile);
                Native.restoreEmojiHistory(nativeHandle, bytes);
            }
            typingLogId = Native.typingLog();
            settings.prefs.registerOnSharedPreferenceChangeListener(prefListener);
            this.clips = ClipboardCache.instance(this);
            var clipboardService = getSystemService(ClipboardManager.class);
            clipboard = clipboardService;
            clipboardService.addPrimaryClipChangedListener(clipListener);
            this.chats = new ChatStore(this);
            this.seenStore = new SeenStore(this);
            chats.onChange = new MethodRef(0, this, IikbService.class, "render", "render()V", 0, (byte) 10);
            var ph = new PhotoPicker(this);
            photos = ph;
            ph.onChanged = new MethodRef(0, this, IikbService.class, "render", "render()V", 0, (byte) 7);
            // Collects the photo ids referenced by stored messages, plus those referenced by
            // unsent ones. The picker's reconcile task then gets the full set of ids still in use.
            var history = (List) chats.history.getValue();
            var items = new ArrayList();
            for (StoredMessage msg : (Iterable<StoredMessage>) history) {
                List photosList = msg.photos;
                if (photosList == null) photosList = EmptyList.INSTANCE;
                CollectionsKt.addAll(items, photosList);
            }
            // Photos of messages still in the outbox are kept as well.
            for (UnsentMessage msg : (Iterable<UnsentMessage>) chats.messages.getValue()) {
                if (msg.photos != null) CollectionsKt.addAll(items, msg.photos);
            }
            var ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (int i = 0; i < items.size(); i++) ids.add((String) items.get(i));
            Set idSet = CollectionsKt.toSet(ids);
            var reconcile = new TaggedTask(idSet, ph, (byte) 2);
            ph.executor.execute(reconcile);
            // Dictation reports state changes to showDictation and results to an ActionHook.
            var dictation = new DictationManager(this, this);
            this.dictation = dictation;
            dictation.onStateChanged = new MethodRef(0, this, IikbService.class, "showDictation", "showDictation()V", 0, (byte) 8);
            dictation.onResult = new ActionHook(this, (byte) 2);
            // The source manager shares the engine handle, so it has to be built after
            // Native.create.
            this.sources = new SourceManager(this, nativeHandle, new MethodRef(0, this, IikbService.class, "render", "render()V", 0, (byte) 9));
            if (Build.VERSION.SDK_INT >= 31) {
                var windowManager = getSystemService(WindowManager.class);
                windowManager.addCrossWindowBlurEnabledListener(getMainExecutor(), blurListener);
            }
            // Settings are applied last, when the handle and the source manager both exist.
            applySettings();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new view tree on every call: the keyboard view, the panel host and a root frame.
     * The previous panel host's lifecycle is destroyed before it is replaced.
     */
    @Override
    public final View onCreateInputView() {
        var hw = new KeyboardView(this, this);
        // Clearing theme makes the first render restyle the window for the new view.
        theme = null;
        hw.setHandle(nativeHandle);
        keyboardView = hw;
        var mic = hw.getMic();
        String label = settings.getString("stopAnimation");
        mic.label = label;
        feedback = new HapticFeedbackHelper(this, hw);
        showDictation();
        hw.addOnLayoutChangeListener(new LayoutListener(this));
        ViewUtil.attach(hw, new WindowInsetsListener(this, (byte) 1));
        var sug = this.suggestions;
        var prevPh = this.panelHost;
        if (prevPh != null) {
            prevPh.lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        var ph = new PanelHost(this, this, sug, chats, photos);
        this.panelHost = ph;
        ph.window = getWindow().getWindow();
        var panel = ph.panelView;
        panel.setVisibility(View.GONE);
        var rootFrame = new FrameLayout(this);
        // The root frame has 17 dp of top padding, and clipping is turned off so that children can
        // draw into that padding and past their bounds.
        rootFrame.setPadding(0, (int) (getResources().getDisplayMetrics().density * 17f), 0, 0);
        rootFrame.setClipToPadding(false);
        rootFrame.setClipChildren(false);
        rootFrame.addView(hw, new FrameLayout.LayoutParams(-1, -2));
        // The tray, carousel and bottom views start at height 0. render sizes them.
        rootFrame.addView(panel, new FrameLayout.LayoutParams(-1, 0));
        rootFrame.addView(ph.topView, new FrameLayout.LayoutParams(-1, 0));
        rootFrame.addView(ph.bottomView, new FrameLayout.LayoutParams(-1, 0));
        var owner = ph.lifecycleOwner;
        // The lifecycle and saved-state owner tags let androidx views inside this tree and the
        // window's decor view find their owners.
        rootFrame.setTag(R.id.view_tree_lifecycle_owner, owner);
        rootFrame.setTag(R.id.view_tree_saved_state_registry_owner, owner);
        var win = getWindow().getWindow();
        if (win != null) {
            var decor = win.getDecorView();
            if (decor != null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, owner);
                decor.setTag(R.id.view_tree_saved_state_registry_owner, owner);
            }
        }
        // Moving the owner to resumed lets lifecycle-aware content in the panels run.
        // applySettings then pushes the settings into the new view.
        owner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        applySettings();
        return rootFrame;
    }

    @Override
    public final void onDestroy() {
        // First, as it finishes a shown input view, and that makes native calls.
        super.onDestroy();
        settings.prefs.unregisterOnSharedPreferenceChangeListener(prefListener);
        clipboard.removePrimaryClipChangedListener(clipListener);
        if (Build.VERSION.SDK_INT >= 31) {
            var windowManager = getSystemService(WindowManager.class);
            windowManager.removeCrossWindowBlurEnabledListener(blurListener);
        }
        var ph = panelHost;
        if (ph != null) {
            ph.lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        var sug = this.suggestions;
        if (sug != null) {
            sug.executor.shutdown();
        }
        // Background executors stop. shutdownNow also interrupts the chat and photo work that is
        // running.
        chats.executor.shutdownNow();
        photos.executor.shutdownNow();
        var sm = sources;
        // Bumping the generation marks source tasks queued before destroy as belonging to an old
        // generation.
        sm.generation++;
        sm.executor.shutdownNow();
        // Memory and the typing log are read before Native.destroy, which must stay after every
        // native call. Memory is not saved from incognito fields.
        if (!passwordField) {
            saveMemory();
        }
        // Hands the typing log collected since the last finish to the archive.
        TypingArchive.archive(Native.takeTyping(typingLogId));
        var dm = dictation;
        var executor = dm.executor;
        // Dictation is stopped, marked as stopping and detached from the model store. The platform
        // recognizer is destroyed, and the model release is queued last on its executor before
        // shutdown, so it still runs.
        dm.stopListening(false);
        dm.stopping = true;
        var store = dm.store;
        var listener = dm.listener;
        store.pendingCallbacks.remove(listener);
        var holder = dm.recognizer;
        var recognizer = (SpeechRecognizer) holder.recognizer;
        if (recognizer != null) recognizer.destroy();
        holder.recognizer = null;
        var rel = new ModelReleaser(store, (byte) 1);
        executor.execute(rel);
        executor.shutdown();
        Native.destroy(nativeHandle);
        // The worker is shut down only after Native.destroy, without waiting for queued tasks.
        worker.shutdown();
    }

    @Override
    public final boolean onEvaluateFullscreenMode() {
        // The keyboard never switches to fullscreen extract mode.
        return false;
    }

    /**
     * Ends an input view. It stops dictation, captures the chat session if one is open, leaves
     * chat, closes panels, ends the engine session, saves memory unless incognito and archives the
     * typing log, all before the superclass call.
     */
    @Override
    public final void onFinishInputView(boolean finishingInput) {
        dictation.stopListening(false);
        SessionState session;
        if (chatMode) {
            var pkg = packageName;
            var editInfoRef = getCurrentInputEditorInfo();
            int fieldId = editInfoRef != null ? editInfoRef.fieldId : 0;
            var cid = chats.selected();
            String chatId = cid != null ? cid.id : null;
            var line = readLineState();
            String text = line != null ? line.text : null;
            var nonNullText = text != null ? text : "";
            boolean bar = barShown;
            // The session records the chat line text, or "" if there is none. The bar is recorded
            // as raised only when photos were not covering the keys, and photos are recorded as
            // shown when keysHidden.
            session = new SessionState(pkg, fieldId, chatId, nonNullText, bar && !keysHidden, keysHidden);
        } else {
            session = null;
        }
        savedSession = session;
        endChat();
        emojiOpen = false;
        barShown = false;
        var ph = panelHost;
        if (ph != null) {
            ph.setContent(null);
        }
        Native.panel(nativeHandle, null);
        Native.endSession(nativeHandle);
        if (!passwordField) {
            saveMemory();
        }
        TypingArchive.archive(Native.takeTyping(typingLogId));
        super.onFinishInputView(finishingInput);
    }

    /**
     * Starts an input view. On a fresh start it resets engine field state and sets up a new
     * session. On a restart it only refreshes app data, traits and layout.
     */
    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        var worker = this.worker;
        if (!restarting) {
            Native.leaveField(nativeHandle);
            // passwordField still holds the previous field's value here, because applyInputType
            // runs below. After an incognito field, the engine memory is reloaded from the file
            // saved when that field began.
            if (passwordField) {
                var archive = new File(getFilesDir(), "typing-memory.json");
                var primaryArchive = archive.exists() ? archive : null;
                if (primaryArchive != null) {
                    var bytes = FilesKt.readBytes(primaryArchive);
                    Native.restoreMemory(nativeHandle, bytes);
                }
            }
            sessionCounter++;
            sessionId = UUID.randomUUID().toString();
            // Per-session work runs on worker after the new session id is set.
            worker.execute(new ServiceTask(this, (byte) 14));
        }
        packageName = editorInfo.packageName;
        if (packageName != null) worker.execute(new PackageLoader(this, packageName));
        var ch = chats;
        ch.extensions = SourceKind.EXTENSIONS.load(ch.context);
        ch.refresh();
        if (ch.loaded) {
            ch.select(ch.selected());
        }
        var handle = nativeHandle;
        var pkg = packageName;
        // The engine learns the app before applyInputType sets the field traits.
        Native.changeApp(handle, pkg != null ? StringsKt.encodeToByteArray(pkg) : null);
        applyInputType(editorInfo);
        updateLayout();
        showDictation();
        field.forget();
        Native.documentChanged(nativeHandle);
        checkClipboard();
        render();
        // A saved chat session is used only once, and only on a fresh start. With the same package
        // and field id, chat reopens, the line text returns, the bar state follows, and photos
        // reopen with the bar raised over hidden keys. Otherwise the picker lists are emptied.
        if (!restarting) {
            var session = savedSession;
            if (session != null) {
                savedSession = null;
                if (Objects.equals(session.packageName, editorInfo.packageName) && session.fieldId == editorInfo.fieldId) {
                    openChat(session.chatId);
                    Native.lineRestore(nativeHandle, StringsKt.encodeToByteArray(session.text));
                    barShown = session.barShown;
                    if (session.photosShown) {
                        photos.open();
                        barShown = true;
                        keysHidden = true;
                    }
                    render();
                } else {
                    var ph = photos;
                    ph.setLoadedItems(EmptyList.INSTANCE);
                    ph.setSelectedEntries(EmptyList.INSTANCE);
                }
            }
        }
    }

    /**
     * After a selection or text change the engine re-reads the document. If it reports a change,
     * the link sources see it with shown=false and memory is saved unless the field is incognito.
     */
    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        field.forget();
        if (Native.documentChanged(nativeHandle)) {
            notifySources(false);
            if (!passwordField) saveMemory();
        }
        render();
    }

    /**
     * Only plays the haptic for kind. Nothing in this class changes a style here.
     */
    @Override
    public final void setStyle(EditKind kind) {
        var fb = feedback;
        if (fb != null) fb.performHaptic(kind);
    }

    /**
     * Sends the slide label to Native.slide inside the edit bracket.
     */
    @Override
    public final void commitSlide(String label) {
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.slide(nativeHandle, StringsKt.encodeToByteArray(label));
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Three key kinds are handled here without the engine: switching keyboards, hiding, and the
     * mic toggle. Every other key, including one not found in the frame's caps, goes to
     * Native.trigger.
     */
    @Override
    public final void performKey(int index) {
        List chips;
        KeyInfo chip;
        String name;
        var kb = keyboardView;
        if (kb == null) {
            name = null;
        } else {
            var frame = kb.getFrame();
            if (frame == null) {
                name = null;
            } else {
                chips = frame.caps;
                name = (chips == null || (chip = (KeyInfo) CollectionsKt.getOrNull(chips, index)) == null) ? null : chip.kind;
            }
        }
        String targetName = name;
        if (targetName != null) {
            switch (targetName) {
                case "nextKeyboard":
                    switchToNextInputMethod(false);
                    return;
                case "dismiss":
                    requestHideSelf(0);
                    return;
                case "dictate":
                    clearSelection();
                    return;
            }
        }
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.trigger(nativeHandle, index);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    public final boolean hasChats(Frame frame) {
        // Chat tabs need at least one chat extension and a frame at least 375 dp wide. A 360 dp
        // wide frame shows none.
        return !chats.extensions.isEmpty() && frame.width >= 375.0;
    }

    /**
     * Copies the engine's one-handed value into settings. It writes only when the value is present
     * and differs from the stored one.
     */
    public final void syncOneHanded() {
        var value = Native.oneHanded(nativeHandle);
        if (value == null) return;
        var next = StringsKt.decodeToString(value);
        if (next.equals(settings.getString("oneHanded"))) return;
        settings.putSetting("oneHanded", next);
    }

    /**
     * Sends typed text with its touch point in paneId to Native.type.
     */
    @Override
    public final void commitKey(int paneId, String text, double x, double y) {
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.type(nativeHandle, paneId, StringsKt.encodeToByteArray(text), x, y);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Sends the currently open panel's name back to the engine. Nothing happens when no panel is
     * open.
     */
    @Override
    public final void clearMarkers() {
        Frame currentFrame;
        String openPanel;
        var kb = keyboardView;
        if (kb != null && (currentFrame = kb.getFrame()) != null && (openPanel = currentFrame.panel) != null) {
            var ic = getCurrentInputConnection();
            if (ic != null) ic.beginBatchEdit();
            field.forget();
            Native.panel(nativeHandle, StringsKt.encodeToByteArray(openPanel));
            logTyping();
            if (ic != null) ic.endBatchEdit();
            render();
        }
    }

    /**
     * Passes the flag to Native.deleteRepeat inside the edit bracket.
     */
    @Override
    public final void setEnabled(boolean shift) {
        var ic = getCurrentInputConnection();
        if (ic != null) ic.beginBatchEdit();
        field.forget();
        Native.deleteRepeat(nativeHandle, shift);
        logTyping();
        if (ic != null) ic.endBatchEdit();
        render();
    }

    /**
     * Width in pixels of the text the engine reports for cap, at 17 px. A missing result or a lone
     * newline is measured as a single space.
     */
    @Override
    public final float getWidth(int cap) {
        field.forget();
        var crossed = Native.crossed(nativeHandle, cap);
        String text;
        if (crossed != null) {
            String s = StringsKt.decodeToString(crossed);
            text = s.equals("\n") ? " " : s;
        } else text = " ";
        return textPaint.measureText(text);
    }

    /**
     * Asks Native.tones for variants of text and splits the newline-separated answer, dropping
     * empty entries.
     */
    @Override
    public final List<String> findMatches(String text) {
        var utf8 = Native.tones(nativeHandle, StringsKt.encodeToByteArray(text));
        Iterable parts = StringsKt.split(StringsKt.decodeToString(utf8), new String[]{"\n"}, false, 0);
        var result = new ArrayList<String>();
        for (Object element : parts) {
            if (((String) element).length() > 0) result.add((String) element);
        }
        return result;
    }

    /**
     * Leaves chat mode and returns to the app's field. It clears photo selection and hidden keys,
     * closes the store and the engine's chat line, and reapplies the field's own input type,
     * because openChat replaced the traits.
     */
    public final void endChat() {
        if (chatMode) {
            photos.setSelectedEntries(EmptyList.INSTANCE);
            keysHidden = false;
            chats.close();
            Native.leaveField(nativeHandle);
            Native.lineClose(nativeHandle);
            chatMode = false;
            barShown = false;
            var ei = getCurrentInputEditorInfo();
            if (ei != null) applyInputType(ei);
        }
    }

    // Lets checked exceptions from asset loading escape onCreate unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
