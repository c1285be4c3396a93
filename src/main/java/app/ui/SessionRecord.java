/*
 * Parcelable record of one session's identity, timing, flags and metadata, built through either of
 * two constructors and written to a Parcel field by field with SafeParcelWriter. The first
 * constructor checks id and normalizes name; the second stores every argument as given and takes
 * its parameters in a different order. writeToParcel opens one object header, writes each field
 * under its own numeric id and closes the header at the end.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SessionRecord extends ParcelableBase {
    /**
     * Android finds the reader for this Parcelable through the static field named CREATOR.
     */
    public static final Parcelable.Creator<SessionRecord> CREATOR = new BundleCreator(24);
    public final boolean active;
    public final String alias;
    public final boolean cached;
    public final long createdAt;
    public final String deviceId;
    public final long duration;
    public final long endTime;
    public final long expires;
    public final String extra;
    public final boolean hidden;
    public final String id;
    public final boolean locked;
    public final int mode;
    public final String model;
    public final String name;
    public final String owner;
    public final String packageName;
    public final boolean pinned;
    public final int priority;
    public final int rank;
    public final String region;
    public final long revision;
    public final long startTime;
    public final String title;
    /**
     * Boxed so it can hold null, in which case writeToParcel omits field 21.
     */
    public final Boolean trusted;
    public final String token;
    /**
     * Stored by reference, so later changes to the caller's list show through; a null list is left
     * out of the parcel.
     */
    public final List<String> tags;
    public final long lastUsed;
    public final int level;
    public final String origin;
    public final long sizeBytes;
    public final long version;

    /**
     * Parameter order differs from the second constructor: createdAt comes fourth here and tags is
     * a List<String>, so arguments must be matched by position with care.
     */
    public SessionRecord(String id, String name, String owner, long createdAt, String packageName, long startTime, long endTime, String title, boolean active, boolean pinned, String token, long lastUsed, int priority, boolean cached, boolean hidden, Boolean trusted, long expires, List<String> tags, String deviceId, String model, String region, boolean locked, long sizeBytes, int rank, String extra, int level, long duration, String alias, String origin, long revision, int mode, long version) {
        // id is passed to ProgramUtils.checkNotEmpty before anything is stored.
        ProgramUtils.checkNotEmpty(id);
        this.id = id;
        // A null or empty name is stored as null, so name is never an empty string after this
        // constructor.
        this.name = (name == null || TextUtils.isEmpty(name)) ? null : name;
        this.owner = owner;
        this.createdAt = createdAt;
        this.packageName = packageName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.active = active;
        this.pinned = pinned;
        this.token = token;
        this.lastUsed = lastUsed;
        this.priority = priority;
        this.cached = cached;
        this.hidden = hidden;
        this.trusted = trusted;
        this.expires = expires;
        this.tags = tags;
        this.deviceId = deviceId;
        this.model = model;
        this.region = region;
        this.locked = locked;
        this.sizeBytes = sizeBytes;
        this.rank = rank;
        this.extra = extra;
        this.level = level;
        this.duration = duration;
        this.alias = alias;
        this.origin = origin;
        this.revision = revision;
        this.mode = mode;
        this.version = version;
    }

    /**
     * Field ids run from 2 to 39 with gaps: 1, 13, 17, 19, 20, 24 and 33 are not written, and ids
     * do not follow constructor order, with createdAt at 11.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, this.id);
        SafeParcelWriter.writeString(dest, 3, this.name);
        SafeParcelWriter.writeString(dest, 4, this.owner);
        SafeParcelWriter.writeString(dest, 5, this.packageName);
        // Primitive fields are written as a header with a byte size, 8 for longs and 4 for ints
        // and booleans, followed by the raw value.
        SafeParcelWriter.writeFieldHeader(dest, 6, 8);
        dest.writeLong(this.startTime);
        SafeParcelWriter.writeFieldHeader(dest, 7, 8);
        dest.writeLong(this.endTime);
        SafeParcelWriter.writeString(dest, 8, this.title);
        SafeParcelWriter.writeFieldHeader(dest, 9, 4);
        // Booleans go out as int 1 or 0.
        dest.writeInt(this.active ? 1 : 0);
        SafeParcelWriter.writeFieldHeader(dest, 10, 4);
        dest.writeInt(this.pinned ? 1 : 0);
        SafeParcelWriter.writeFieldHeader(dest, 11, 8);
        dest.writeLong(this.createdAt);
        SafeParcelWriter.writeString(dest, 12, this.token);
        SafeParcelWriter.writeFieldHeader(dest, 14, 8);
        dest.writeLong(this.lastUsed);
        SafeParcelWriter.writeFieldHeader(dest, 15, 4);
        dest.writeInt(this.priority);
        SafeParcelWriter.writeFieldHeader(dest, 16, 4);
        dest.writeInt(this.cached ? 1 : 0);
        SafeParcelWriter.writeFieldHeader(dest, 18, 4);
        dest.writeInt(this.hidden ? 1 : 0);
        if (this.trusted != null) {
            SafeParcelWriter.writeFieldHeader(dest, 21, 4);
            dest.writeInt(this.trusted.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeFieldHeader(dest, 22, 8);
        dest.writeLong(this.expires);
        if (this.tags != null) {
            // The string list gets its own nested header at id 23, closed right after the list,
            // since its size isn't fixed.
            int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 23);
            dest.writeStringList(this.tags);
            SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
        }
        SafeParcelWriter.writeString(dest, 25, this.deviceId);
        SafeParcelWriter.writeString(dest, 26, this.model);
        SafeParcelWriter.writeString(dest, 27, this.region);
        SafeParcelWriter.writeFieldHeader(dest, 28, 4);
        dest.writeInt(this.locked ? 1 : 0);
        SafeParcelWriter.writeFieldHeader(dest, 29, 8);
        dest.writeLong(this.sizeBytes);
        SafeParcelWriter.writeFieldHeader(dest, 30, 4);
        dest.writeInt(this.rank);
        SafeParcelWriter.writeString(dest, 31, this.extra);
        SafeParcelWriter.writeFieldHeader(dest, 32, 4);
        dest.writeInt(this.level);
        SafeParcelWriter.writeFieldHeader(dest, 34, 8);
        dest.writeLong(this.duration);
        SafeParcelWriter.writeString(dest, 35, this.alias);
        SafeParcelWriter.writeString(dest, 36, this.origin);
        SafeParcelWriter.writeFieldHeader(dest, 37, 8);
        dest.writeLong(this.revision);
        SafeParcelWriter.writeFieldHeader(dest, 38, 4);
        dest.writeInt(this.mode);
        SafeParcelWriter.writeFieldHeader(dest, 39, 8);
        dest.writeLong(this.version);
        // Closes the outer header begun at headerStart; it must come after every field write.
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    /**
     * Stores every argument unchecked, with no id check and no name normalization, so an empty
     * name stays empty here; tags arrives as a raw ArrayList and is kept by reference.
     */
    public SessionRecord(String id, String name, String owner, String packageName, long startTime, long endTime, String title, boolean active, boolean pinned, long createdAt, String token, long lastUsed, int priority, boolean cached, boolean hidden, Boolean trusted, long expires, ArrayList tags, String deviceId, String model, String region, boolean locked, long sizeBytes, int rank, String extra, int level, long duration, String alias, String origin, long revision, int mode, long version) {
        this.id = id;
        this.name = name;
        this.owner = owner;
        this.createdAt = createdAt;
        this.packageName = packageName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.active = active;
        this.pinned = pinned;
        this.token = token;
        this.lastUsed = lastUsed;
        this.priority = priority;
        this.cached = cached;
        this.hidden = hidden;
        this.trusted = trusted;
        this.expires = expires;
        this.tags = tags;
        this.deviceId = deviceId;
        this.model = model;
        this.region = region;
        this.locked = locked;
        this.sizeBytes = sizeBytes;
        this.rank = rank;
        this.extra = extra;
        this.level = level;
        this.duration = duration;
        this.alias = alias;
        this.origin = origin;
        this.revision = revision;
        this.mode = mode;
        this.version = version;
    }
}
