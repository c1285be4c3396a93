/*
 * Reads a parcel laid out by SafeParcelWriter. beginHeader checks the object header and returns
 * where the object ends. The caller then reads field headers, uses fieldId to pick a typed read or
 * skipField for each field, and finally passes that end to finishHeader. Every typed read first
 * takes the field's size from its header. Object-like fields of size 0 come back as null, and
 * after such a read the position is set from the recorded size rather than left where the read
 * stopped.
 */
package app.ui;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads what SafeParcelWriter wrote: an object header, then fields found by their ids. */
public final class SafeParcelReader {
    /** Reads the object header; returns the position where the object ends. */
    public static int beginHeader(Parcel parcel) {
        // The size is read before the position is taken. So when the header says the size follows
        // in the next int, start lands after that int, on the object's first field.
        int header = parcel.readInt();
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        // The low 16 bits must equal 20293; any other header is refused before any field is read.
        if ((header & 65535) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or an int overflow; end past dataSize catches a size
        // larger than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        // Any position other than end throws, so every field up to end must have been read or
        // skipped.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static int fieldId(int header) {
        return header & 65535;
    }

    public static int readFieldSize(Parcel parcel, int header) {
        // High 16 bits all set means the size is in the next int, which is then consumed. For
        // example, 0x00080003 gives size 8, while 0xFFFF0003 reads the following int as the size.
        return (header & -65536) != -65536 ? (header >> 16) & 65535 : parcel.readInt();
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readFieldSize(parcel, header));
    }

    /** Fails unless a field's size (from readFieldSize) is the size its type has. */
    public static void assertFieldSize(Parcel parcel, int actual, int size) {
        if (actual != size) {
            throw new BadParcelableException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")");
        }
    }

    public static int readIntField(Parcel parcel, int header) {
        // An int field must be exactly 4 bytes; any other recorded size throws instead of reading
        // past or short of the field.
        assertFieldSize(parcel, readFieldSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        assertFieldSize(parcel, readFieldSize(parcel, header), 4);
        return parcel.readInt() != 0;
    }

    public static long readLongField(Parcel parcel, int header) {
        assertFieldSize(parcel, readFieldSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static Long readLongObjectField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        // A size of 0 gives null, with nothing further read.
        if (size == 0) {
            return null;
        }
        return parcel.readLong();
    }

    public static Float readFloatObjectField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        if (size == 0) {
            return null;
        }
        return parcel.readFloat();
    }

    public static Double readDoubleObjectField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        if (size == 0) {
            return null;
        }
        return parcel.readDouble();
    }

    public static String readStringField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to start + size, so any bytes the string read left over are skipped and the next
        // field header is read from where the writer put it.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] readByteArrayField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readStringListField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinderField(Parcel parcel, int header) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A list written by SafeParcelWriter.writeList: per item its size, or 0 for null, then its fields. */
    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readFieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Layout: the item count, then for each item an int size and, when that is nonzero, the
        // item's own fields. For example, [a, null] is 2, a's size and fields, then 0.
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int itemSize = parcel.readInt();
            if (itemSize == 0) {
                list.add(null);
            } else {
                int itemStart = parcel.dataPosition();
                list.add(creator.createFromParcel(parcel));
                // Jumps by the recorded item size, so the next item's size int is found even if
                // the creator read fewer bytes.
                parcel.setDataPosition(itemStart + itemSize);
            }
        }
        // Ends at the field's recorded end, past everything the items held.
        parcel.setDataPosition(start + size);
        return list;
    }
}
