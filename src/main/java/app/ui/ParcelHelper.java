/*
 * Static helpers for hand-written binder parcels: write an interface's binder, read a parcelable
 * behind an int flag, and check that a read used up every byte.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes parcel fields: a parcelable after its presence flag, a binder. */
public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void finishRead(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            // Called after all arguments are read; any bytes left mean more was written than read.
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
