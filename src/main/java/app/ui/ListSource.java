package app.ui;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/** A list with a selected entry; MultiTypeHolder's merge puts the selected entry in front of the previous list. */
public interface ListSource {
    /** The selected index, negative when nothing is selected. */
    int getSelectedIndex();

    List<Object> getEntries();

    /** The value at index of entries. */
    Object valueAt(int index, List<Object> entries);

    /** The selected entry as key and value: the given key, else the index. */
    static Map.Entry<Object, Object> entryOf(ListSource source, Integer key, int index, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(key != null ? key : (Object) index, value);
    }
}
