/*
 * Maps each look-and-feel setting to a key in one preferences file and a typed default, and
 * exposes one NumberSetting per key. entries supplies the key names in a fixed order, and the
 * constructor binds each index to a setting with its default. Other code, such as SettingsSetter,
 * writes through a setting while passing the matching entry.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * The look-and-feel settings file (theme, colours, blur, bars, floating window, intro, clone app, page scale, UI
 * style): one NumberSetting per entry, in the order of entries.
 */
public final class SettingsStore {
    public static final String PREFS_NAME = "ui_settings";
    /** The shown state that SuspendTask kind 1 updates with each progress text. */
    public static final MutableFlowState state = new MutableFlowState(new SettingsSnapshot(null, null, null, null, null));
    /**
     * Each element is a lambda that returns its key name. The array index is the identity callers
     * use, so inserting or reordering entries shifts every setting built from it and every caller
     * that indexes it by number.
     */
    public static final PrefSpec[] entries = {
            () -> "theme_mode", () -> "miuix_monet", () -> "key_color", () -> "color_style", () -> "color_spec",
            () -> "enable_predictive_back", () -> "enable_blur", () -> "enable_floating_bottom_bar",
            () -> "enable_floating_bottom_bar_blur", () -> "enable_liquid_floating_window", () -> "enable_intro_animation",
            () -> "use_clone_inject_app", () -> "page_scale", () -> "ui_mode"};

    public final SharedPreferences prefs;
    public final NumberSetting numberSetting;
    public final NumberSetting flagSetting;
    public final NumberSetting countSetting;
    public final NumberSetting textSetting;
    public final NumberSetting enumSetting;
    public final NumberSetting lockedFlag;
    public final NumberSetting enabledFlag;
    public final NumberSetting visibleFlag;
    public final NumberSetting activeFlag;
    public final NumberSetting savedFlag;
    public final NumberSetting pinnedFlag;
    public final NumberSetting mutedFlag;
    public final NumberSetting listSetting;
    public final NumberSetting providerSetting;

    public SettingsStore() {
        // The preferences are fetched before any NumberSetting is built, since each setting
        // receives this store.
        this.prefs = TableSets.appContext().getSharedPreferences(PREFS_NAME, 0);
        this.numberSetting = setting(0, ThemeMode.DEFAULT.value);
        this.flagSetting = setting(1, false);
        this.countSetting = setting(2, 0);
        this.textSetting = setting(3, PaletteStyle.TonalSpot.name());
        this.enumSetting = setting(4, SpecVersion.DEFAULT.name());
        this.lockedFlag = setting(5, false);
        this.enabledFlag = setting(6, true);
        this.visibleFlag = setting(7, true);
        this.activeFlag = setting(8, true);
        this.savedFlag = setting(9, false);
        this.pinnedFlag = setting(10, true);
        this.mutedFlag = setting(11, false);
        this.listSetting = setting(12, 1.0f);
        this.providerSetting = setting(13, ProviderOption.DEFAULT.id);
    }

    /**
     * Builds the setting from the key named by entries[entry] plus the default; an index outside 0
     * to 13 throws ArrayIndexOutOfBoundsException.
     */
    private NumberSetting setting(int entry, Object defaultValue) {
        return new NumberSetting(this, entries[entry].getName(), defaultValue);
    }

    public final void setProviderUrl(String style) {
        // Writes entry 13, the ui_mode key, through providerSetting.
        providerSetting.set(entries[13], style);
    }
}
