/*
 * An array value whose slots may hold null; reads past the end or of a null slot give undefined.
 */
package app.ui;

import java.util.ArrayList;

/** An array of the script runtime; a missing element reads as undefined. */
public final class JsArray extends JsObject {
    public final ArrayList<JsValue> elements = new ArrayList<>();

    public int length() {
        return elements.size();
    }

    public JsValue get(int index) {
        // An index past the end reads as undefined instead of throwing, but a negative index still
        // throws from ArrayList.get.
        JsValue value = index < elements.size() ? elements.get(index) : null;
        return value == null ? JsValue.UNDEFINED : value;
    }

    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            JsValue value = get(i);
            // Joins the elements with commas and writes undefined and null as empty text. For
            // example, elements 1, null and "a" give "1,,a".
            if (value != JsValue.UNDEFINED && value != JsValue.NULL) {
                sb.append(value.asString());
            }
        }
        return sb.toString();
    }
}
