/*
 * Parcelable key wrapping one int index. Equality and hash depend only on that index. It is
 * written to a parcel as a single int and recreated through a RequestCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {

    /**
     * The creator has to read back exactly the one int that writeToParcel writes.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new RequestCreator((byte) 1);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a DefaultLazyKey, including null, compares unequal.
        DefaultLazyKey that = other instanceof DefaultLazyKey ? (DefaultLazyKey) other : (DefaultLazyKey) null;

        return that == null ? false : this.index == that.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return HashCombiner.format("DefaultLazyKey(index=", ")", this.index);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
