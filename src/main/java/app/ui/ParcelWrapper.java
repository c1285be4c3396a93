package app.ui;

import android.os.Parcel;

/** A value read from a parcel with Parcel.readValue. */
public final class ParcelWrapper {
    public final Object value;

    public ParcelWrapper(Parcel parcel) {
        this.value = parcel.readValue(ParcelWrapper.class.getClassLoader());
    }
}
