/*
 * An insertion-ordered map for map fields whose put and remove throw UnsupportedOperationException
 * while isMutable is false.
 */
package app.ui;

import java.util.LinkedHashMap;

/** A map field's entries; EMPTY can't be changed. */
public final class ProtoMapField extends LinkedHashMap {
    /**
     * Built with isMutable false and shared, so put or remove on it throws. isMutable is public
     * and not final.
     */
    public static final ProtoMapField EMPTY = new ProtoMapField(false);
    public boolean isMutable;

    public ProtoMapField(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public Object remove(Object key) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public Object put(Object key, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
