/*
 * Tracks the app's speech models. The constructor builds one loader per model that has a file
 * name, in a models folder in no-backup storage, and seeds the selection state from the settings
 * preferences. Statuses live in a snapshot map, and postStatus always hands each update to a task
 * on the main thread. loadModel either reports a ready model or queues the caller and starts at
 * most one download thread per model. openSession, recognize and releaseSession are synchronized
 * on the instance and share the single loaded transcriber.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Keeps track of the selectable speech models: their files, their download and load status,
 * and the transcriber loaded for the active model.
 */
public final class ModelManager {
    public static final Companion Companion;
    /**
     * Volatile, so the double-checked creation in Companion.of publishes a fully built manager to
     * other threads.
     */
    public static volatile ModelManager instance;
    public final SharedPreferences prefs;
    public final Handler mainHandler;
    /**
     * Maps each model to its download thread; loadModel starts a thread only when the model has no
     * entry here.
     */
    public final LinkedHashMap downloads;
    /**
     * Maps each model to the callbacks waiting for it; loadModel adds to it when the model's files
     * are not ready.
     */
    public final LinkedHashMap listeners;
    public final File modelsDir;
    /**
     * Holds one ModelLoader per model with a non-null fileName; MapsKt.getValue throws
     * NoSuchElementException for a model without an entry.
     */
    public final LinkedHashMap modelFiles;
    public final MutableState stateFlow;
    public final SnapshotStateMap statuses;
    public final ArrayList pendingCallbacks;
    /**
     * The only loaded transcriber, or null; it is read and replaced under this object's lock by
     * the synchronized methods.
     */
    public VadChunkTranscriber session;

    static {
        Companion = new Companion();
    }

    public final ModelSource getActiveModel() {
        ModelSource readSelectedModel = readSelectedModel();
        ModelSource androidModel = ModelSource.ANDROID;
        // A stored ANDROID choice is replaced by V3, so ANDROID is never returned as the active
        // model.
        if (readSelectedModel == androidModel) {
            readSelectedModel = null;
        }
        if (readSelectedModel == null) {
            readSelectedModel = ModelSource.V3;
        }
        return readSelectedModel;
    }

    public final ModelSource readSelectedModel() {
        EnumEntries entries = ModelSource.ENTRIES;
        entries.getClass();
        Iterator iterator = entries.iterator();
        ModelSource model;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                model = (ModelSource) next;
                // Reads the preference again for each entry, and the first model whose voiceModel
                // equals the stored string wins.
                if (model.voiceModel.equals(this.prefs.getString("voiceModel", null))) {
                    break;
                }
            } else {
                model = null;
                break;
            }
        }
        ModelSource selected = model;
        // When no value is stored or none matches, the selection falls back to V3.
        if (selected == null) {
            selected = ModelSource.V3;
        }
        return selected;
    }

    public final ModelStatus getStatus() {
        // A posted status for the active model wins. Without one, the loader's readiness decides
        // between Ready and Missing.
        ModelStatus status = (ModelStatus) this.statuses.get(getActiveModel());
        if (status == null) {
            LinkedHashMap linkedHashMap = this.modelFiles;
            return ((ModelLoader) MapsKt.getValue(linkedHashMap, getActiveModel())).isReady() ? ReadyStatus.INSTANCE : MissingStatus.INSTANCE;
        }
        return status;
    }

    public final synchronized void releaseSession() {
        VadChunkTranscriber transcriber = this.session;
        if (transcriber != null) {
            // Frees the recognizer before the VAD, then clears the reference so the next
            // openSession loads afresh.
            transcriber.recognizer.release();
            transcriber.vad.release();
        }
        this.session = null;
    }

    /**
     * Returns the transcriber for the active model, reusing the loaded one when it belongs to that model
     * and loading a new one otherwise.
     */
    public final synchronized VadChunkTranscriber openSession() throws IOException {
        ModelSource model = getActiveModel();
        VadChunkTranscriber existing = this.session;
        // Reuses the session only when it was built for the same model; a changed selection
        // releases it and loads the new one.
        if (existing != null && existing.modelSource == model) {
            return existing;
        }
        releaseSession();
        // The finally block posts Ready when createTranscriber succeeded, else Error. Both statuses
        // are applied later on the main thread.
        postStatus(model, LoadingStatus.INSTANCE);
        try {
            List models = VadChunkTranscriber.V3_MODEL_FILES;
            ModelLoader value = (ModelLoader) MapsKt.getValue(this.modelFiles, model);
            // If createTranscriber throws, session stays null because releaseSession cleared it.
            // The finally block then posts the error, and the exception still reaches the caller.
            this.session = VadChunkTranscriberKt.createTranscriber(model, value);
            return this.session;
        } finally {
            postStatus(model, this.session != null ? ReadyStatus.INSTANCE : new ErrorStatus("The model couldn\u2019t load"));
        }
    }

    public final void loadModel(Function0 callback) {
        ModelSource model = getActiveModel();
        ModelLoader modelFile = (ModelLoader) MapsKt.getValue(this.modelFiles, model);
        // The callback runs right away only when the model's files are ready; otherwise it waits
        // in listeners for the download.
        if (modelFile.isReady()) {
            // Only a Missing or Error status is raised to Ready; Loading or an existing Ready is
            // left as it is.
            if ((getStatus() instanceof MissingStatus) || (getStatus() instanceof ErrorStatus)) {
                postStatus(model, ReadyStatus.INSTANCE);
            }
            if (callback != null) {
                // The callback is posted rather than called, so it runs on the main looper after
                // any status update posted just before it.
                ContentRunnable runnable = new ContentRunnable(callback, (byte) 3);
                this.mainHandler.post(runnable);
                return;
            }
            return;
        }
        if (callback != null) {
            LinkedHashMap map = this.listeners;
            Object callbacks = map.get(model);
            if (callbacks == null) {
                // The first waiter for a model creates that model's list.
                callbacks = new ArrayList();
                map.put(model, callbacks);
            }
            ((ArrayList) callbacks).add(callback);
        }
        // Prevents a second download thread for a model that already has an entry.
        if (!this.downloads.containsKey(model)) {
            // Progress is shown as 0.0 before the thread begins.
            postStatus(model, new DownloadingStatus(0.0));
            Thread thread = new Thread(new ModelDownloadTask(this, modelFile, model, (byte) 8), "iikb-model-download");
            thread.start();
            this.downloads.put(model, thread);
        }
    }

    public final void postStatus(ModelSource modelSource, ModelStatus modelStatus) {
        // Wraps the model and status in a task posted to the main looper's queue. postStatus
        // returns before that task runs, and posted tasks run in posting order.
        ModelDownloadTask dispatchTask = new ModelDownloadTask(this, modelSource, modelStatus, (byte) 7);
        this.mainHandler.post(dispatchTask);
    }

    /** Transcribes the samples with the active model's transcriber and pairs the text with the model's label. */
    public final synchronized Pair recognize(AudioSamples audioSamples) throws IOException {
        // Throws NullPointerException on null samples before any model is opened.
        audioSamples.getClass();
        // May load the model on the calling thread, holding this object's lock the whole time.
        VadChunkTranscriber openSession = openSession();
        return new Pair(openSession.transcribe(audioSamples), openSession.modelSource.label);
    }

    public ModelManager(Context context) {
        this.listeners = new LinkedHashMap();
        this.downloads = new LinkedHashMap();
        this.pendingCallbacks = new ArrayList();
        this.statuses = new SnapshotStateMap();
        // Mode 0 is MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("settings", 0);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Files in no-backup storage are left out of automatic backups.
        this.modelsDir = new File(context.getNoBackupFilesDir(), "models");
        EnumEntries entries = ModelSource.ENTRIES;
        ArrayList arrayList = new ArrayList();
        entries.getClass();
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Object next = entryIterator.next();
            // Only models with a fileName get a loader.
            if (((ModelSource) next).fileName != null) {
                arrayList.add(next);
            }
        }
        // The capacity comes from the filtered count, with a floor of 16. For example, 3 models
        // give mapCapacity(3) = 5, which is raised to 16. The map keeps the filtered enum order.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object source = it.next();
            // Each loader gets the model's file under modelsDir, its expected size and its file
            // list; requireNonNull cannot fail after the filter above.
            linkedHashMap.put(source, new ModelLoader(new File(this.modelsDir, Objects.requireNonNull(((ModelSource) source).fileName)), ((ModelSource) source).sizeBytes, ((ModelSource) source).files));
        }
        this.modelFiles = linkedHashMap;
        // Starts from the stored selection. Structural equality means that setting an equal model
        // does not notify readers.
        this.stateFlow = SnapshotStateKt.mutableStateOf(readSelectedModel(), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Holds the one ModelManager of the process. */
    public static final class Companion {
        /**
         * Uses double-checked locking on the companion. The unlocked volatile read serves the
         * common case, and the second read under the lock stops two threads from each creating a
         * manager.
         */
        public final ModelManager of(Context context) {
            context.getClass();
            ModelManager current = ModelManager.instance;
            if (current == null) {
                ModelManager created;
                synchronized(this) {
                    created = ModelManager.instance;
                    if (created == null) {
                        // Passes the application context, so the singleton does not keep the
                        // caller's own context alive.
                        created = new ModelManager(Objects.requireNonNull(context.getApplicationContext()));
                        ModelManager.instance = created;
                    }
                }

                return created;
            } else {
                return current;
            }
        }
    }
}
