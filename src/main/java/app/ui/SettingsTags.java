package app.ui;

/** The tags naming the settings sources that flag factories read (ConfigDefaults). */
public final class SettingsTags {
    public static final TaggedHolder DEFAULT = new TaggedHolder(0, "measurement");

    private SettingsTags() {
    }
}
