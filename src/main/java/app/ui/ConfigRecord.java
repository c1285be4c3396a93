/*
 * Holds the storage and upload limits of one analytics configuration as final fields, each set
 * once by the constructor and never changed afterwards.
 */
package app.ui;

import android.os.Parcelable;

/** Storage and upload limits of an analytics configuration. */
public final class ConfigRecord {
    /**
     * Android finds a parcel creator through a static field named CREATOR, so renaming this field
     * hides it from that lookup.
     */
    public static final Parcelable.Creator<ConfigRecord> CREATOR = new TypedParcelCreator(23);
    public final int maxStorageSize;
    public final int loadBatchSize;
    public final int criticalSize;
    public final long eventMaxAge;
    public final long uploadInterval;
    public final String endpoint;
    public final String apiKey;
    public final int reservedSpace;
    public final int index;

    /**
     * Arguments are taken by position, and neighbours of the same type, such as the three leading
     * ints or the two strings, are not told apart by the compiler, so callers must keep this
     * order.
     */
    public ConfigRecord(int maxStorageSize, int loadBatchSize, int criticalSize, long eventMaxAge, long uploadInterval, String endpoint, String apiKey, int reservedSpace, int index) {
        this.maxStorageSize = maxStorageSize;
        this.loadBatchSize = loadBatchSize;
        this.criticalSize = criticalSize;
        this.eventMaxAge = eventMaxAge;
        this.uploadInterval = uploadInterval;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.reservedSpace = reservedSpace;
        this.index = index;
    }
}
