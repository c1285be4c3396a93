/*
 * A boxed truth value: true reads as the number 1 and false as 0.
 */
package app.ui;

/** A truth value of the script runtime. */
public final class JsBoolean implements JsValue {
    public final Boolean value;

    public JsBoolean(Boolean value) {
        // value must be non-null, since every read unboxes or dereferences it.
        this.value = value;
    }

    @Override
    public Double asNumber() {
        return value ? 1.0d : 0.0d;
    }

    @Override
    public String asString() {
        return value.toString();
    }

    @Override
    public Boolean asBoolean() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another JsBoolean with the same value, never to a JsNumber 1 or 0.
        return other instanceof JsBoolean && ((JsBoolean) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
