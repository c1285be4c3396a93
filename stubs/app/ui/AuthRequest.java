/*
 * Stand-in for Google sign-in (a service that is not rebuilt here): the request of a Google sign-in call (code 3): the account and scopes to authorize,
 * as a parcelable that carries its parcel bytes unread.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthRequest implements Parcelable {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new Parcelable.Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(Parcel parcel) {
            return new AuthRequest(parcel.createByteArray());
        }

        @Override
        public AuthRequest[] newArray(int size) {
            return new AuthRequest[size];
        }
    };
    public final byte[] payload;

    public AuthRequest(byte[] payload) {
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
