/*
 * Writes and seeks keyed fields in an Android Parcel. Each field is laid out as a size int, a key
 * int and the field data, and the size counts from the size int to the end of the field.
 * writeFieldHeader reserves the size and patches it when the next header is written. seekField
 * walks these headers forward from position toward end. createNested makes a writer over a
 * sub-range that shares the parcel and encoders.
 */
package app.ui;

import android.os.Parcel;
import android.util.ArrayMap;
import android.util.SparseIntArray;

public final class ParcelWriter
extends ParcelWriterBase
{

    public final Parcel parcel;

    /** Data start position in parcel. */
    public final int start;

    /** Data end position in parcel. */
    public final int end;

    /** Start offsets of written fields, by field key. */
    public final SparseIntArray positions = new SparseIntArray();

    public final String indent;

    /**
     * position is the next header seekField will read; currentKey is the field being written, or
     * -1 before any; nextKey is the last key read, or -1 before any.
     */
    public int position, currentKey = -1, nextKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelWriter(Parcel parcel, int currentPosition, int end, String indent, ArrayMap coder1, ArrayMap coder2,
                         ArrayMap coder3) {
        super(coder1, coder2, coder3);
        this.parcel = parcel;
        this.start = currentPosition;
        this.end = end;
        this.position = currentPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter createNested() {
        int start = parcel.dataPosition();
        // A child writer is bounded by the parent's scan position once the parent has advanced;
        // until then it inherits the parent's end.
        int end = this.position == this.start ? this.end : this.position;
        return new ParcelWriter(this.parcel, start, end, StringBuilders.appendIndent(new StringBuilder(), this.indent, "  "), this.encoder1, this.encoder2, this.encoder3);
    }

    @Override
    public final boolean seekField(int fieldKey) {
        while (position < end) {
            if (nextKey == fieldKey) {
                return true;
            }
            // Stop once the current key is past the requested one in string order
            if (String.valueOf(nextKey).compareTo(String.valueOf(fieldKey)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            nextKey = parcel.readInt();
            // The size includes the 8 header bytes, so adding it moves position onto the next
            // field's header.
            position += size;
        }
        return nextKey == fieldKey;
    }

    @Override
    public final void writeFieldHeader(final int fieldKey) {
        if (currentKey >= 0) {
            final int fieldStart = positions.get(currentKey);
            final int dataPosition = parcel.dataPosition();
            // Go back and fill in the size of the previous field
            parcel.setDataPosition(fieldStart);
            // Example: a field that started at 100, with data now at 124, gets size 24, which
            // covers 8 header bytes and 16 data bytes.
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
        currentKey = fieldKey;
        // Writing the same key twice overwrites its recorded start, so only the later field's size
        // is patched.
        positions.put(fieldKey, parcel.dataPosition());
        parcel.writeInt(0); // Reserve data size header
        parcel.writeInt(fieldKey);
    }

}
