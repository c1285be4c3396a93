package app.ui;

import java.util.HashMap;

/** Whether each size has been laid out: SizeValue -> Boolean, FALSE when absent. */
public final class LayoutCache extends HashMap<Object, Object> {
    @Override
    public Object get(Object key) {
        Object value = super.get(key);
        return value == null ? Boolean.FALSE : value;
    }
}
