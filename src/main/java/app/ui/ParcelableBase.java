package app.ui;

import android.os.Parcelable;

/** A parcelable written as numbered fields (SafeParcelWriter) and read back by field number. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
