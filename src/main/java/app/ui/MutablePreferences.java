package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stored preferences by key; once frozen (as handed out by the store) they can't change. */
public final class MutablePreferences {
    public final Map<PreferenceKey, Object> preferencesMap;
    public boolean frozen;

    public MutablePreferences(boolean startFrozen) {
        this(new LinkedHashMap<PreferenceKey, Object>(), startFrozen);
    }

    public MutablePreferences(Map<PreferenceKey, Object> preferencesMap, boolean startFrozen) {
        this.preferencesMap = new LinkedHashMap<>(preferencesMap);
        this.frozen = startFrozen;
    }

    public void ensureMutable() {
        if (this.frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Sets are stored as read-only copies and byte arrays as copies, so later changes by the caller don't show. */
    public void put(PreferenceKey key, Object value) {
        ensureMutable();
        if (value instanceof Set) {
            value = Collections.unmodifiableSet(new LinkedHashSet<>((Set) value));
        } else if (value instanceof byte[]) {
            value = ((byte[]) value).clone();
        }
        this.preferencesMap.put(key, value);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(this.preferencesMap);
    }
}
