/*
 * Keeps an int index as the value of a MutableState2, so reads and writes go through that state.
 * Parcelling writes only the int, and CREATOR, a TypedParcelCreator of kind 9, rebuilds it.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** An int held in an observed state; parcelled as the int. */
public final class Selection extends MutableState2 implements Parcelable {
    public static final Parcelable.Creator<Selection> CREATOR = new TypedParcelCreator(9);

    public Selection(int value) {
        super(Integer.valueOf(value));
    }

    public final int getIndex() {
        // Assumes the state holds an Integer; any other value stored through setValue fails this
        // cast.
        return ((Integer) getValue()).intValue();
    }

    public final void select(int value) {
        setValue(Integer.valueOf(value));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIndex());
    }
}
