package app.ui;

public final class ConfigDefaults implements SettingsMarker {
    public static final Lock defaultKey;

    static {
        TaggedHolder tag = SettingsTags.DEFAULT;
        defaultKey = new Lock(tag, 81);
    }
}
