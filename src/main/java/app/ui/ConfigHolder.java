package app.ui;

public final class ConfigHolder {
    public final ConfigValue type;
    public final boolean identity;
    public final StorageMode extensions;
    public volatile String cachedValue = null;

    public ConfigHolder(ConfigValue configType, boolean identity, StorageMode extension) {
        this.type = configType;
        this.identity = identity;
        this.extensions = extension;
    }
}
