/*
 * Stand-in for the Shizuku service's binder holder (moe.shizuku.api.BinderContainer): the Shizuku
 * service can't run in this host, and the published class has no constructor that the app's creator
 * (TypedParcelCreator kind 1) can call. It carries one binder through a parcel.
 */
package moe.shizuku.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderContainer implements Parcelable {
    public IBinder binder;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.binder);
    }
}
