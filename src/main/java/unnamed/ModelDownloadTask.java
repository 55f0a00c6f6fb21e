/*
 * Each task holds three untyped slots that are read according to kind. Kind 7 stores a status and
 * then runs every pending callback. Kind 8 performs a blocking download and wraps the result as
 * either Unit or a Result.Failure. That result travels back to the main handler as a new task, and
 * any kind other than 7 or 8 takes the finishing branch. That branch drops the model's download
 * entry, and on success it posts Ready and runs the model's listeners once; on failure it posts an
 * ErrorStatus.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.EmptyList;

/**
 * The model download's tasks, split from DispatchTask. Kind 7 records a model's status on the main thread
 * and tells the status listeners; kind 8 downloads a model on its own thread and posts the outcome back
 * through the main handler as kind 9, which ends the download and calls the model's waiting listeners.
 */
public final class ModelDownloadTask implements Runnable {

    public final byte kind;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public ModelDownloadTask(final Object primary, final Object secondary, final Object tertiary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                final ModelManager model = (ModelManager) primary;
                final ModelSource modelType = (ModelSource) secondary;
                final ModelStatus status = (ModelStatus) tertiary;
                model.statuses.put(modelType, status);
                // The loop walks a copied list, so a callback that changes pendingCallbacks does
                // not disturb this pass.
                final Iterator iterator = CollectionsKt.toList(model.pendingCallbacks).iterator();
                while (iterator.hasNext()) {
                    ((Function0) iterator.next()).invoke();
                }
                return;
            }
            case 8: {
                final ModelManager downloadManager = (ModelManager) primary;
                final ModelLoader engine = (ModelLoader) secondary;
                final ModelSource downloadModel = (ModelSource) tertiary;
                Object outcome;
                // Any Throwable is caught and kept as a Result.Failure, so the failure still
                // reaches the main thread as an outcome.
                try {
                    engine.download(new ModelDownloadCallback(downloadManager, downloadModel, engine, (byte) 0));
                    outcome = Unit.INSTANCE;
                } catch (final Throwable t) {
                    outcome = ResultKt.createFailure(t);
                }
                // The finishing task carries (manager, model, outcome) in that order, matching the
                // casts in the default branch.
                downloadManager.mainHandler.post(new ModelDownloadTask(downloadManager, downloadModel, outcome, (byte) 9));
                return;
            }
            default: {
                final ModelManager modelManager = (ModelManager) primary;
                final ModelSource model = (ModelSource) secondary;
                final Object artifact = tertiary;
                // The entry is removed whether the download worked or failed.
                modelManager.downloads.remove(model);
                if (!(artifact instanceof Result.Failure)) {
                    final Unit flag = (Unit) artifact;
                    modelManager.postStatus(model, ReadyStatus.INSTANCE);
                    // Taking the listeners out of the map means each one runs only once; null
                    // means none were waiting, which becomes an empty list.
                    final Iterable callbacks = (List) modelManager.listeners.remove(model);
                    for (final Iterator it = (callbacks == null ? EmptyList.INSTANCE : callbacks).iterator(); it.hasNext(); ) {
                        ((Function0) it.next()).invoke();
                    }
                }
                final Throwable error = ResultHolder.exceptionOf(artifact);
                if (error != null) {
                    String message = error.getMessage();
                    // An exception with no message still shows a readable error.
                    modelManager.postStatus(model, new ErrorStatus(message != null ? message : "The download stopped"));
                }
                return;
            }
        }
    }
}
