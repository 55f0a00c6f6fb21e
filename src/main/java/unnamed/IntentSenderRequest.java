/*
 * Parcelable request holding an IntentSender, an optional fill-in Intent and two int flags. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them: sender, intent,
 * flags, extraFlags.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public final IntentSender sender;
    public final Intent intent;
    public final int flags;
    public final int extraFlags;

    /**
     * Parcels are turned back into requests through RequestCreator built with kind 2.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new RequestCreator((byte)2);

    public IntentSenderRequest(Parcel parcel) {
        Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender is required; a null read makes getClass throw NullPointerException.
        senderParcelable.getClass();
        IntentSender intentSender = (IntentSender) senderParcelable;
        // Unlike the sender, the intent is cast without a null check and may be null.
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int flags = parcel.readInt();
        int extraFlags = parcel.readInt();
        this.sender = intentSender;
        this.intent = intent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so the contents mask is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.getClass();
        parcel.writeParcelable(this.sender, parcelableFlags);
        parcel.writeParcelable(this.intent, parcelableFlags);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.extraFlags);
    }
}
