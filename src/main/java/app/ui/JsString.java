package app.ui;

/** A text of the script runtime. */
public final class JsString implements JsValue {
    public final String value;

    public JsString(String value) {
        this.value = value;
    }

    @Override
    public Double asNumber() {
        String text = value.trim();
        // Empty or whitespace-only text reads as 0.
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            // Text that Double.valueOf cannot parse, such as "abc", reads as NaN. " 42 " reads as
            // 42 because it was trimmed first.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public Boolean asBoolean() {
        // Only the empty string is false; " " and "0" are both true.
        return !value.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsString && ((JsString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
