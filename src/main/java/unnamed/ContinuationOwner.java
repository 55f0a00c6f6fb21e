package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The owner of a ContinuationRunner: the two tasks the runner picks between by its kind. */
public final class ContinuationOwner {
    public final Tasks tasks;

    public ContinuationOwner(Tasks tasks) {
        this.tasks = tasks;
    }

    /** The primary task (kind 0) and the secondary one (any other kind). */
    public static final class Tasks {
        public final Function0<Unit> primaryTask;
        public final Function0<Unit> secondaryTask;

        public Tasks(Function0<Unit> primaryTask, Function0<Unit> secondaryTask) {
            this.primaryTask = primaryTask;
            this.secondaryTask = secondaryTask;
        }
    }
}
