package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationErrors {
    /**
     * Called by the generated serializers for an element index their descriptor does not have.
     */
    public static final void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
