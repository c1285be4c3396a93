package app.ui;

import android.util.ArrayMap;

/** Writes an object's fields into a parcel, each under its field key; the caches hold reflection lookups. */
public abstract class ParcelWriterBase {
    public final ArrayMap encoder1;
    public final ArrayMap encoder2;
    public final ArrayMap encoder3;

    public ParcelWriterBase(ArrayMap encoder1, ArrayMap encoder2, ArrayMap encoder3) {
        this.encoder1 = encoder1;
        this.encoder2 = encoder2;
        this.encoder3 = encoder3;
    }

    /** A writer for a nested object, sharing this one's parcel and caches. */
    public abstract ParcelWriterBase createNested();

    /** Moves to the field with the key; false when the object has no such field. */
    public abstract boolean seekField(int fieldKey);

    /** Starts the field with the key, closing the one before. */
    public abstract void writeFieldHeader(int fieldKey);
}
