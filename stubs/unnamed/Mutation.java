package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for foundation's MutatorMutex.Mutator: a running mutation, its priority and its job. */
public final class Mutation {
    public final MutatePriority priority;
    public final Job job;

    public Mutation(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
