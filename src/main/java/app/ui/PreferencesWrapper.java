package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** Preferences being edited: values by key, kept until the edit is applied. */
public final class PreferencesWrapper {
    public final Map values = new LinkedHashMap();

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    /** A copy of the values, safe to read while this changes. */
    public Map<Object, Object> asMap() {
        return new LinkedHashMap<Object, Object>(values);
    }

    public void remove(Object key) {
        values.remove(key);
    }
}
