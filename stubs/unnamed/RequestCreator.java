package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Parcelable creators of Compose foundation's DefaultLazyKey (kind 1) and AndroidX
 * activity's IntentSenderRequest (kind 2): each reads back what its writeToParcel wrote.
 */
public final class RequestCreator implements Parcelable.Creator {
    public final byte kind;

    public RequestCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.kind == 1 ? new DefaultLazyKey(parcel.readInt()) : new IntentSenderRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 1 ? new DefaultLazyKey[size] : new IntentSenderRequest[size];
    }
}
