/*
 * ListHeadNode acting as an IncompleteState that is always enabled and never empty, normalizes to
 * itself, and prints as its superclass does.
 */
package unnamed;

public final class ConstantFlagNode extends ListHeadNode implements IncompleteState {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ConstantFlagNode normalize() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
