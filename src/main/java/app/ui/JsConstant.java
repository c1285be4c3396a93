/*
 * A named constant whose text is its name and whose number is fixed at construction.
 */
package app.ui;

/** The script runtime's undefined and null (JsValue.UNDEFINED, JsValue.NULL). */
public final class JsConstant implements JsValue {
    public final String name;
    public final double number;

    public JsConstant(String name, double number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public Double asNumber() {
        return number;
    }

    @Override
    public String asString() {
        return name;
    }

    @Override
    public Boolean asBoolean() {
        // Both undefined and null are false whatever their number is. Without an equals override,
        // constants are equal only to the same instance.
        return false;
    }
}
