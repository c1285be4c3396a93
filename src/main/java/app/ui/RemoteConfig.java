/*
 * An immutable holder of the config's fields; it validates nothing and defines no equals or
 * hashCode, so two configs compare by identity.
 */
package app.ui;

/** The server config (format_version 1): the HD image pack it names and the optional original-pak archive. */
public final class RemoteConfig {
    public final String packId;
    public final String displayName;
    public final String fileName;
    public final String downloadUrl;
    public final RemotePakArchiveConfig pakArchive;

    public RemoteConfig(String packId, String displayName, String fileName, String downloadUrl, RemotePakArchiveConfig pakArchive) {
        this.packId = packId;
        this.displayName = displayName;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
        this.pakArchive = pakArchive;
    }

    /**
     * Lists every field, downloadUrl included, and shows an absent pakArchive as the text null.
     */
    @Override
    public final String toString() {
        return "RemoteConfig(packId=" + this.packId + ", displayName=" + this.displayName + ", fileName=" + this.fileName
                + ", downloadUrl=" + this.downloadUrl + ", pakArchive=" + this.pakArchive + ')';
    }
}
