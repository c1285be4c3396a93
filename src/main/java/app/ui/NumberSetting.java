package app.ui;

import android.content.SharedPreferences;

/** One preference of a SettingsStore: its key and default, read and written with the type of the default. */
public final class NumberSetting {
    public final SettingsStore store;
    public final String key;
    public final Object defaultValue;

    public NumberSetting(SettingsStore store, String key, Object defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final int getInt(PrefSpec property) {
        return store.prefs.getInt(key, (Integer) defaultValue);
    }

    public final boolean getBoolean(PrefSpec property) {
        return store.prefs.getBoolean(key, (Boolean) defaultValue);
    }

    public final String getString(PrefSpec property) {
        String value = store.prefs.getString(key, (String) defaultValue);
        return value != null ? value : (String) defaultValue;
    }

    public final void set(PrefSpec property, Object value) {
        SharedPreferences.Editor editor = store.prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
