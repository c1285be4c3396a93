/*
 * A MutableState2 holding a boxed Float, with float getters and setters. Only that float is
 * written to a parcel, and CREATOR is a TypedParcelCreator of kind 8.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** A float held in an observed state; parcelled as the float. */
public final class Fling extends MutableState2 implements Parcelable {
    public static final Parcelable.Creator<Fling> CREATOR = new TypedParcelCreator(8);

    public Fling(float value) {
        super(Float.valueOf(value));
    }

    public final float getFloatValue() {
        // Throws ClassCastException if anything but a Float was stored through the plain setValue.
        return ((Float) getValue()).floatValue();
    }

    public final void setFloatValue(float value) {
        setValue(Float.valueOf(value));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }
}
