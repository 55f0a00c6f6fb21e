/*
 * Gate that passes state changes on to a ChangeListener only while its JobSlot still holds this
 * very updater; putting another updater in the slot silences the older one.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ConditionalUpdater {
    public final JobSlot holder;
    public final ChangeListener callback;

    public ConditionalUpdater(JobSlot holder, ChangeListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public final void update(StateValue previous, StateValue current) {
        // Only the updater currently held by the slot forwards changes
        if (Intrinsics.areEqual((ConditionalUpdater) this.holder.job.get(), this)) {
            this.callback.onChanged(previous, current);
        }
    }
}
