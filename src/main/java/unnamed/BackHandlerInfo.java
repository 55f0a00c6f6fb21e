/*
 * Immutable value that pairs an owner object with a long key under ByteTagged tag 13, and is
 * compared and hashed by both fields.
 */
package unnamed;

public final class BackHandlerInfo extends ByteTagged {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        super((byte) 13);
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackHandlerInfo) {
                BackHandlerInfo backHandlerInfo = (BackHandlerInfo) other;
                // The owner must be non-null, because both this check and hashCode call its
                // methods. Identical references have already returned true before reaching here.
                if (this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: an equal owner and the same key always give the same hash.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
