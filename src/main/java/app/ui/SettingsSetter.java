package app.ui;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

/**
 * The settings screen's setters (SettingsScreenActions): each saves its value where SettingsRepository.loadSettings
 * reads it and publishes the reloaded settings. Kinds: 0 icon quality preset, 1 generation threads, 2 share files
 * include original paks, 3 hide items without images, 4 HD pack enabled, 5 colour mode, 6 liquid floating window,
 * 7 intro animation, 8 clone-inject app, 9 bidirectional replacement, 10 auto Metro weapon beautify, 11 auto Metro
 * accessory beautify, 12 hide automatic Metro recipes.
 */
public final class SettingsSetter implements Function1 {
    public final SettingsRepository repository;
    public final int kind;

    public SettingsSetter(SettingsRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsRepository repository = this.repository;
        SettingsStore store = (SettingsStore) repository.settingsStore;
        SharedPreferences prefs = (SharedPreferences) repository.prefsWrapper.delegate;
        switch (kind) {
            case 0:
                prefs.edit().putString("icon_quality_preset_v2", (String) value).apply();
                break;
            case 1:
                prefs.edit().putInt("generation_thread_count_v1", Math.max(1, Math.min(4, (Integer) value))).apply();
                break;
            case 2:
                prefs.edit().putBoolean("share_files_include_original_paks_v1", (Boolean) value).apply();
                break;
            case 3:
                prefs.edit().putBoolean("hide_items_without_images", (Boolean) value).apply();
                break;
            case 4:
                repository.packFolder.setEnabled((Boolean) value);
                break;
            case 5:
                store.numberSetting.set(SettingsStore.entries[0], (Integer) value);
                break;
            case 6:
                store.savedFlag.set(SettingsStore.entries[9], (Boolean) value);
                break;
            case 7:
                store.pinnedFlag.set(SettingsStore.entries[10], (Boolean) value);
                break;
            case 8:
                store.mutedFlag.set(SettingsStore.entries[11], (Boolean) value);
                break;
            case 9:
                prefs.edit().putBoolean("bidirectional_replacement", (Boolean) value).apply();
                break;
            case 10:
                prefs.edit().putBoolean("auto_metro_weapon_beautify_v2", (Boolean) value).apply();
                break;
            case 11:
                prefs.edit().putBoolean("auto_metro_accessory_beautify_v1", (Boolean) value).apply();
                break;
            default:
                prefs.edit().putBoolean("hide_automatic_metro_recipes_v1", (Boolean) value).apply();
                break;
        }
        repository.settingsFlow.setValue(repository.loadSettings());
        return UnitValue.INSTANCE;
    }
}
