package app.ui;

import java.util.Iterator;

/** Takes the entries of a PropertyBase: a single value, or the values of a repeated key. */
public interface PropertyWriter {
    void writeValue(BaseSerializer key, Object value, ContextBuilder context);

    void writeList(BaseSerializer key, Iterator values, ContextBuilder context);
}
