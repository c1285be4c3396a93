/*
 * A Parcelable creator shared by two restorable types and chosen by kind: kind 0 reads a
 * MutableState2 and any other kind reads a NullableList. Both createFromParcel overloads and
 * newArray switch on the same kind, so one instance produces only one type. When no class loader
 * is given, the loader of the relevant class is used.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class RestoreCreator implements Parcelable.ClassLoaderCreator {

    public static MutableState2 readState(Parcel parcel, ClassLoader classLoader) {
        // The value is read before the policy int, so the writer must put them in that order.
        Object valueRead = parcel.readValue(classLoader != null ? classLoader : RestoreCreator.class.getClassLoader());
        // Only 0, 1 and 2 map to an equality policy; any other number fails with
        // IllegalStateException, and the value already read is dropped.
        int policyType = parcel.readInt();
        EqualityPolicy policy;
        if (policyType == 0) {
            policy = MultiPolicy.KIND_TWELVE;
        } else if (policyType == 1) {
            policy = QqFlashResolver.structuralEqualityPolicy;
        } else if (policyType == 2) {
            policy = MultiPolicy.KIND_FIFTEEN;
        } else {
            throw new IllegalStateException(ValueUtils.buildText(policyType, "Unsupported MutableState policy ", " was restored"));
        }

        return new MutableState2(valueRead, policy);
    }

    public static NullableList readList(Parcel parcel, ClassLoader classLoader) {
        NullableList list = new NullableList();
        if (classLoader == null) {
            classLoader = NullableList.class.getClassLoader();
        }

        // The count read first gives how many values follow; a count of zero or less yields an
        // empty list.
        int remaining = parcel.readInt();
        for (int i = 0; i < remaining; i++) {
            list.add(parcel.readValue(classLoader));
        }

        return list;
    }

    public final int kind;

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return readState(parcel, classLoader);
            default:
                return readList(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new MutableState2[size];
            default:
                return new NullableList[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // A null loader makes readState fall back to RestoreCreator's own class loader.
                return readState(parcel, null);
            default:
                return readList(parcel, null);
        }
    }

    /**
     * Kind 0 selects MutableState2; any other value selects NullableList.
     */
    public RestoreCreator(int i) {
        this.kind = i;
    }
}
