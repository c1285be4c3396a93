/*
 * Merges two ProgramUtils sources, values first and then metadata, into one read-only map keyed by
 * BaseSerializer, in first-insertion order. Repeated keys gather every value from both sources, in
 * order, into a list. Other keys keep the last value seen, so metadata wins over values for the
 * same key. writeEntries sends each entry to a PropertyWriter as either a list or a single value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PropertyBundle extends PropertyBase {

    public final Map entriesByKey;

    public PropertyBundle(ProgramUtils values, ProgramUtils metadata) {
        LinkedHashMap entries = new LinkedHashMap();
        collectInto(entries, values);
        collectInto(entries, metadata);
        for (Object item : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Lists are wrapped as unmodifiable only after both sources are collected, because
            // collectInto must still be able to append to them.
            if (((BaseSerializer) entry.getKey()).repeated) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.entriesByKey = Collections.unmodifiableMap(entries);
    }

    /**
     * Each value passes through key.type.cast before it is stored. A repeated key's list is
     * created on first sight and reused for later entries, including entries from the second
     * source.
     */
    public static void collectInto(LinkedHashMap entries, ProgramUtils values) {
        for (int i = 0; i < values.size(); i++) {
            BaseSerializer key = values.getEntry(i);
            Object currentValue = entries.get(key);
            if (key.repeated) {
                List currentValues = (List) currentValue;
                if (currentValues == null) {
                    currentValues = new ArrayList();
                    entries.put(key, currentValues);
                }
                currentValues.add((Object) key.type.cast(values.getEntryValue(i)));
            } else {
                entries.put(key, key.type.cast(values.getEntryValue(i)));
            }
        }
    }

    @Override
    public final void writeEntries(PropertyWriter writer, ContextBuilder context) {
        for (Object item : this.entriesByKey.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            BaseSerializer key = (BaseSerializer) entry.getKey();
            Object value = entry.getValue();
            // Repeated keys always hold a List here, so they go to writeList as an iterator. Every
            // other key goes to writeValue.
            if (key.repeated) {
                writer.writeList(key, ((List) value).iterator(), context);
            } else {
                writer.writeValue(key, value, context);
            }
        }
    }

    @Override
    public final int size() {
        return this.entriesByKey.size();
    }

    @Override
    public final Set keys() {
        return this.entriesByKey.keySet();
    }
}
