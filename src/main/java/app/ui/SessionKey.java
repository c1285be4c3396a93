package app.ui;

import android.text.TextUtils;

import java.util.UUID;

import app.ui.ro2;

public final class SessionKey {
    public final ro2 primary;
    public final ro2 secondary;
    public final UUID uuid;

    public SessionKey(ro2 primary, ro2 secondary, UUID uuid) {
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
        return (((((this.primary.hashCode() ^ 1000003) * 1000003) ^ this.secondary.hashCode()) * 1000003) ^ this.uuid.hashCode()) * 1000003;
    }

    @Override
    public String toString() {
        return TextUtils.join(" -> ", this.primary);
    }
}
