/*
 * Reads the safe-parcel analytics objects back from a Parcel, one creator per kind, and writes
 * ParcelableEvent in the matching layout. Each reader opens the object's header to learn where it
 * ends and reads field headers until then. It dispatches on the field id, skips ids it does not
 * know, and closes the header before building the object. Fields never seen keep their defaults:
 * null, 0 or false.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator of the analytics parcelables written by SafeParcelWriter; kind picks the type:
 * 2 PriceBundle, 3 NestedPayload, 10 ByteArrayParcelable, 23 ParcelableEvent, 24 SessionRecord.
 */
public final class BundleCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; createFromParcel and newArray both switch on it, and every value
     * other than 2, 3, 10 and 23 is treated as SessionRecord.
     */
    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    /** ParcelableEvent's fields: 1 version, 2 name, 3 time, 4 long, 5 float, 6 string, 7 origin, 8 double. */
    public static void write(ParcelableEvent event, Parcel parcel) {
        // The returned start position is what finishObjectHeader takes to close the object at the
        // end.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The header names field 1 with a size of 4 for the int written next; fields 3, 4 and 8
        // declare 8 for their long or double.
        SafeParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(event.versionCode);
        SafeParcelWriter.writeString(parcel, 2, event.name);
        SafeParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(event.timestamp);
        // A null longValue writes no field 4 at all, so readEvent leaves it null.
        if (event.longValue != null) {
            SafeParcelWriter.writeFieldHeader(parcel, 4, 8);
            parcel.writeLong(event.longValue);
        }
        // Version 1 keeps its float value as doubleValue, and readEvent takes it back from field 5.
        if (event.versionCode == 1 && event.doubleValue != null) {
            SafeParcelWriter.writeFieldHeader(parcel, 5, 4);
            parcel.writeFloat(event.doubleValue.floatValue());
        }
        SafeParcelWriter.writeString(parcel, 6, event.stringValue);
        SafeParcelWriter.writeString(parcel, 7, event.origin);
        // The double goes out for every version, so a version 1 event carries both field 5 and
        // field 8.
        if (event.doubleValue != null) {
            SafeParcelWriter.writeFieldHeader(parcel, 8, 8);
            parcel.writeDouble(event.doubleValue);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; every loop below stops there.
        int end = SafeParcelReader.beginHeader(parcel);
        switch (this.kind) {
            case 2: {
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (SafeParcelReader.fieldId(header) == 2) {
                        bundle = SafeParcelReader.readBundleField(parcel, header);
                    } else {
                        // Skipping unknown ids lets the reader pass over fields it has no slot for
                        // instead of misreading them.
                        SafeParcelReader.skipField(parcel, header);
                    }
                }
                SafeParcelReader.finishHeader(parcel, end);
                // A missing field 2 yields a PriceBundle holding null.
                return new PriceBundle(bundle);
            }
            case 3: {
                String name = null;
                PriceBundle params = null;
                String origin = null;
                long time = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.fieldId(header)) {
                        case 2:
                            name = SafeParcelReader.readStringField(parcel, header);
                            break;
                        case 3:
                            // The nested bundle is read as a whole sub-object through
                            // PriceBundle.CREATOR.
                            params = (PriceBundle) SafeParcelReader.createParcelable(parcel, header, PriceBundle.CREATOR);
                            break;
                        case 4:
                            origin = SafeParcelReader.readStringField(parcel, header);
                            break;
                        case 5:
                            time = SafeParcelReader.readLongField(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                    }
                }
                SafeParcelReader.finishHeader(parcel, end);
                return new NestedPayload(name, params, origin, time);
            }
            case 10: {
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (SafeParcelReader.fieldId(header) == 2) {
                        data = SafeParcelReader.readByteArrayField(parcel, header);
                    } else {
                        SafeParcelReader.skipField(parcel, header);
                    }
                }
                SafeParcelReader.finishHeader(parcel, end);
                return new ByteArrayParcelable(data);
            }
            case 23:
                return readEvent(parcel, end);
            // Kind 24 and any other unlisted kind land here.
            default:
                return readSession(parcel, end);
        }
    }

    /**
     * The reverse of write: fields 4, 5 and 8 use boxed readers, so an absent field stays null
     * instead of 0.
     */
    private static ParcelableEvent readEvent(Parcel parcel, int end) {
        int version = 0;
        String name = null;
        long time = 0L;
        Long longValue = null;
        // Field 5 keeps its own slot; it is not merged into doubleValue, and the constructor gets
        // both.
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    version = SafeParcelReader.readIntField(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    time = SafeParcelReader.readLongField(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObjectField(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObjectField(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.readStringField(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.readStringField(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObjectField(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        return new ParcelableEvent(version, name, time, longValue, floatValue, stringValue, origin, doubleValue);
    }

    /** The fields in SessionRecord.writeToParcel's numbering. */
    private static SessionRecord readSession(Parcel parcel, int end) {
        // Slots are indexed directly by field id, so 40 entries cover ids up to 39; ids outside
        // the listed cases go to skipField and never index the arrays.
        String[] strings = new String[40];
        long[] longs = new long[40];
        int[] ints = new int[40];
        Boolean trusted = null;
        ArrayList tags = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = SafeParcelReader.fieldId(header);
            switch (id) {
                case 2: case 3: case 4: case 5: case 8: case 12: case 25: case 26: case 27: case 31: case 35: case 36:
                    strings[id] = SafeParcelReader.readStringField(parcel, header);
                    break;
                case 6: case 7: case 11: case 14: case 22: case 29: case 34: case 37: case 39:
                    longs[id] = SafeParcelReader.readLongField(parcel, header);
                    break;
                // Several of these ints are flags, turned into booleans by != 0 when the record is
                // built.
                case 9: case 10: case 15: case 16: case 18: case 28: case 30: case 32: case 38:
                    ints[id] = SafeParcelReader.readIntField(parcel, header);
                    break;
                case 21:
                    // trusted is boxed, so an absent field 21 stays null, while the int-based
                    // flags default to false.
                    trusted = SafeParcelReader.readBooleanField(parcel, header);
                    break;
                case 23:
                    tags = SafeParcelReader.readStringListField(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
            }
        }
        SafeParcelReader.finishHeader(parcel, end);
        // Arguments follow ascending field id; ids 1, 13, 17, 19, 20, 24 and 33 have no slot and
        // are skipped when present.
        return new SessionRecord(strings[2], strings[3], strings[4], strings[5], longs[6], longs[7], strings[8],
                ints[9] != 0, ints[10] != 0, longs[11], strings[12], longs[14], ints[15], ints[16] != 0, ints[18] != 0,
                trusted, longs[22], tags, strings[25], strings[26], strings[27], ints[28] != 0, longs[29], ints[30],
                strings[31], ints[32], longs[34], strings[35], strings[36], longs[37], ints[38], longs[39]);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type mirrors the kind chosen in createFromParcel, with the same SessionRecord
        // default.
        switch (this.kind) {
            case 2:
                return new PriceBundle[size];
            case 3:
                return new NestedPayload[size];
            case 10:
                return new ByteArrayParcelable[size];
            case 23:
                return new ParcelableEvent[size];
            default:
                return new SessionRecord[size];
        }
    }
}
