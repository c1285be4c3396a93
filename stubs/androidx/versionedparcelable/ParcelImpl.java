/*
 * Stand-in for androidx.versionedparcelable.ParcelImpl, whose parcel constructor the app's creator
 * (TypedParcelCreator kind 7) calls but the published class keeps protected. It keeps the bytes that
 * follow in the parcel and writes them back unchanged.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public final byte[] data;

    public ParcelImpl(Parcel in) {
        this.data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.data);
    }
}
