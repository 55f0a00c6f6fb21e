/*
 * Three booleans with field-wise equals, a hash built from all three, and a toString labelled
 * "Setup".
 */
package unnamed;

public final class SetupState {
    public final boolean enabled;
    public final boolean microphone;
    public final boolean picked;

    /**
     * The constructor order is enabled, picked, microphone, which differs from the field
     * declaration order, so positional callers must follow this order.
     */
    public SetupState(boolean enabled, boolean picked, boolean microphone) {
        this.enabled = enabled;
        this.picked = picked;
        this.microphone = microphone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState) obj;
        return this.enabled == setupState.enabled && this.picked == setupState.picked && this.microphone == setupState.microphone;
    }

    public final int hashCode() {
        // The hash starts from enabled's hash times 31, folds in picked through HashCombiner, then
        // adds microphone's hash.
        return Boolean.hashCode(this.microphone) + HashCombiner.combineBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.picked);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Setup(enabled=");
        sb.append(this.enabled);
        sb.append(", picked=");
        sb.append(this.picked);
        sb.append(", microphone=");
        sb.append(this.microphone);
        sb.append(")");
        return sb.toString();
    }
}
