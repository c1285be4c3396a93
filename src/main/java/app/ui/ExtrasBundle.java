package app.ui;

import java.util.LinkedHashMap;

/** Extra values handed to a view model factory when it creates a model (creation extras). */
public class ExtrasBundle {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public final Object get(Object key) {
        return map.get(key);
    }
}
