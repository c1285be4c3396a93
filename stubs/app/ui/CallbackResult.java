/*
 * Stand-in for Google sign-in (a service that is not rebuilt here): the result of a Google sign-in account check (code 9),
 * as a parcelable that carries its parcel bytes unread.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallbackResult implements Parcelable {
    public static final Parcelable.Creator<CallbackResult> CREATOR = new Parcelable.Creator<CallbackResult>() {
        @Override
        public CallbackResult createFromParcel(Parcel parcel) {
            return new CallbackResult(parcel.createByteArray());
        }

        @Override
        public CallbackResult[] newArray(int size) {
            return new CallbackResult[size];
        }
    };
    public final byte[] payload;

    public CallbackResult(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.payload);
    }
}
