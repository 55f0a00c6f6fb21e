/*
 * Value object for a selection handle: its type, packed position, anchor and visibility, with
 * equality, hashing and toString over all four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleAnchor anchor;
    public final HandleType handleType;
    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handleType, long position, HandleAnchor anchor, boolean visible) {
        this.handleType = handleType;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        // Position is compared with Offset.equals on the packed long; handle type and anchor are
        // compared by reference.
        return this.handleType == other.handleType && Offset.equals(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
    }

    public final int hashCode() {
        // The hash folds the fields in the order handleType, position, anchor, visible,
        // multiplying by 31 between steps.
        int hash = this.handleType.hashCode() * 31;
        int positionHash = HashCombiner.combineLong(this.position, hash, 31);
        int anchorHash = (this.anchor.hashCode() + positionHash) * 31;
        return Boolean.hashCode(this.visible) + anchorHash;
    }

    public final String toString() {
        // Position is printed through Offset.toString rather than as the raw packed long.
        String text = Offset.toString(this.position);
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handleType);
        sb.append(", position=");
        sb.append(text);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(")");
        return sb.toString();
    }
}
