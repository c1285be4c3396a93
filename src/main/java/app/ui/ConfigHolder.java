package app.ui;

public final class ConfigHolder {
    /** The measurement config flag set (ConfigDefaults), loaded once; the flag readers fetch it before reading a flag. */
    public static final Provider INSTANCE = new Provider() {
        final SingletonHolder holder = new SingletonHolder(new ConfigDefaults());

        @Override
        public Object get() {
            return (SettingsMarker) holder.value;
        }
    };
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
