/*
 * Stand-in for Google sign-in (a service that is not rebuilt here): the Google sign-in service's answer to a sign-in (code 8),
 * as a parcelable that carries its parcel bytes unread.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInReply implements Parcelable {
    public static final Parcelable.Creator<SignInReply> CREATOR = new Parcelable.Creator<SignInReply>() {
        @Override
        public SignInReply createFromParcel(Parcel parcel) {
            return new SignInReply(parcel.createByteArray());
        }

        @Override
        public SignInReply[] newArray(int size) {
            return new SignInReply[size];
        }
    };
    public final byte[] payload;

    public SignInReply(byte[] payload) {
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
