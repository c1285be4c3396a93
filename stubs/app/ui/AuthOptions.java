/*
 * Stand-in for Google sign-in (a service that is not rebuilt here): the options of a Google sign-in call (code 3),
 * as a parcelable that carries its parcel bytes unread.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthOptions implements Parcelable {
    public static final Parcelable.Creator<AuthOptions> CREATOR = new Parcelable.Creator<AuthOptions>() {
        @Override
        public AuthOptions createFromParcel(Parcel parcel) {
            return new AuthOptions(parcel.createByteArray());
        }

        @Override
        public AuthOptions[] newArray(int size) {
            return new AuthOptions[size];
        }
    };
    public final byte[] payload;

    public AuthOptions(byte[] payload) {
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
