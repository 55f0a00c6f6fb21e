/*
 * Holds a single coroutine Job, given at construction, as parent.
 */
package unnamed;


import kotlinx.coroutines.Job;
public final class JobHolder {
    public final Job parent;

    public JobHolder(Job parent) {
        this.parent = parent;
    }
}
