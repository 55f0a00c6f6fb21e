package unnamed;

public final class DynamicValueHolder implements ValueProvider2 {
    public final MutableState state;

    public DynamicValueHolder(MutableState mutableState) {
        this.state = mutableState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Equality is by identity of the state object, not its value, so holders of distinct
        // states differ even with equal values.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue(ReadScope readScope) {
        return this.state.getValue();
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
