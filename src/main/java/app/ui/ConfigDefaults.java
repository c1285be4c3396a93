/*
 * Holds one shared FlagFactory built from SettingsTags.DEFAULT and the number 81.
 */
package app.ui;

public final class ConfigDefaults implements SettingsMarker {
    public static final FlagFactory defaultKey;

    static {
        TaggedHolder tag = SettingsTags.DEFAULT;
        defaultKey = new FlagFactory(tag, 81);
    }
}
