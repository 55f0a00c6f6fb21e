/*
 * An operation that, for the key in its first argument, pops the tracker's saved stack entry and
 * removes that key's pending record. It does this only when the key has a pending tracker.
 */
package unnamed;

import java.util.ArrayList;

public final class PopStackModifier extends BaseModifier {

    public final static PopStackModifier DEFAULT;

    static {
        DEFAULT = new PopStackModifier(0, 1, 1);
    }

    @Override
    public final void apply(final OperationArgs args, final NodeApplier applier, final SlotEditor slots, final RememberTracker tracker, final ChangeListener listener) {
        final ScopeKey key = (ScopeKey) args.get(0);
        final KeyMap pending = tracker.pending;
        // With a null pending map, or no tracker for this key, apply leaves the tracker unchanged.
        if (pending != null && ((DisposableEffectTracker) pending.get(key)) != null) {
            final ArrayList stack = tracker.stack;
            if (stack != null) {
                // restore the entry saved before this key was pushed
                final ScopeEntry previous = (ScopeEntry) stack.remove(stack.size() - 1);
                // A null entry is still popped, but it does not replace current.
                if (previous != null) {
                    tracker.current = previous;
                }
            }
            pending.remove(key);
        }
    }

    public PopStackModifier(final int first, final int second, final int third) {
        super(first, second, third);
    }

}
