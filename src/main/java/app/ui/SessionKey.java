/*
 * A value object that pairs two lists with a UUID. Equality and hashing use all three fields,
 * while toString shows only the primary list joined by arrows.
 */
package app.ui;

import android.text.TextUtils;

import java.util.UUID;

import java.util.List;

public final class SessionKey {
    public final List primary;
    public final List secondary;
    public final UUID uuid;

    public SessionKey(List primary, List secondary, UUID uuid) {
        this.primary = primary;
        this.secondary = secondary;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionKey) {
            SessionKey sessionKey = (SessionKey) obj;
            if (this.primary.equals(sessionKey.primary) && this.secondary.equals(sessionKey.secondary) && this.uuid.equals(sessionKey.uuid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from primary's hash XOR 1000003. It then alternately multiplies by 1000003 and
        // XORs in the secondary and UUID hashes, ending with a final multiply. Overflow wraps
        // silently.
        return (((((this.primary.hashCode() ^ 1000003) * 1000003) ^ this.secondary.hashCode()) * 1000003) ^ this.uuid.hashCode()) * 1000003;
    }

    @Override
    public String toString() {
        // Only the primary list appears, so keys that differ only in secondary or UUID print the
        // same.
        return TextUtils.join(" -> ", this.primary);
    }
}
