/*
 * Immutable value pairing a map of integer keys to files with a fromCache flag, compared and
 * hashed on both fields.
 */
package app.ui;

import java.util.Map;

public final class RemotePakBundle {
    public final Map<Integer, java.io.File> files;
    public final boolean fromCache;

    public RemotePakBundle(Map<Integer, java.io.File> files, boolean fromCache) {
        this.files = files;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemotePakBundle)) {
            return false;
        }
        RemotePakBundle that = (RemotePakBundle) other;
        return this.files.equals(that.files) && this.fromCache == that.fromCache;
    }

    @Override
    public final int hashCode() {
        // The hash is files.hashCode() * 31 plus the flag's hash. This stays consistent with
        // equals, which compares both the map contents and the flag.
        return Boolean.hashCode(this.fromCache) + (this.files.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemotePakBundle(files=" + this.files + ", fromCache=" + this.fromCache + ")";
    }
}
