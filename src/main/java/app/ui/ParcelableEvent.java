/*
 * Parcelable event record holding a name, timestamp and origin, plus at most one typed value
 * spread across separate Long, Double and String fields. The value constructor sets exactly one of
 * those fields from a Long, String or Double argument, sets none for null, and rejects any other
 * type. The versioned constructor takes a Float in version 1 and converts it into the double
 * field. getValue returns the first non-null value among long, double and string. Writing is
 * delegated to the shared creator.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEvent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new BundleCreator(23);

    public final int versionCode;

    public final Double doubleValue;

    public final Long longValue;

    public final String name;

    public final String stringValue;

    public final long timestamp;

    public final String origin;

    public ParcelableEvent(int i, String str, long j, Long l, Float f, String str2, String str3, Double d) {
        this.versionCode = i;
        this.name = str;
        this.timestamp = j;
        this.longValue = l;
        // Version 1 records carry the value as a Float, which replaces d; for example, 2.5f
        // becomes 2.5, and null stays null.
        if (i == 1) {
            d = f != null ? f.doubleValue() : null;
        }
        this.doubleValue = d;
        this.stringValue = str2;
        this.origin = str3;
    }

    /**
     * Checks long, then double, then string, and returns null when all three are null.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BundleCreator.write(this, parcel);
    }

    public ParcelableEvent(UserAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }

    public ParcelableEvent(long j, Object obj, String str, String str2) {
        // The name must be non-empty, and this check runs before any field is set.
        ProgramUtils.checkNotEmpty(str);
        this.versionCode = 2;
        this.name = str;
        this.timestamp = j;
        this.origin = str2;
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
        } else {
            // Only the exact boxed types Long, String and Double are accepted, so an Integer or
            // Float argument ends up here.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }
}
