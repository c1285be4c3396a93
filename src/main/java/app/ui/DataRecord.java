package app.ui;

import java.util.List;

/** A size record in an icon data file: type and version bytes at offset, then 4-byte little-endian values. */
public final class DataRecord {
    public final int type;
    public final int version;
    public final List values;
    public final long offset;

    public DataRecord(int type, int version, List values, long offset) {
        this.type = type;
        this.version = version;
        this.values = values;
        this.offset = offset;
    }
}
