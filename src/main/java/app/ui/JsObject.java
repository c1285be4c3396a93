package app.ui;

import java.util.HashMap;

/** An object of the script runtime: named properties; a missing one reads as undefined. */
public class JsObject implements JsValue {
    public final HashMap properties = new HashMap();

    public final JsValue getProperty(String key) {
        Object value = properties.get(key);
        return value == null ? JsValue.UNDEFINED : (JsValue) value;
    }

    public final void setProperty(String key, JsValue value) {
        properties.put(key, value);
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public String asString() {
        return "[object Object]";
    }

    @Override
    public Boolean asBoolean() {
        return true;
    }
}
