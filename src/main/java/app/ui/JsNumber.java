package app.ui;

/** A number of the script runtime. */
public final class JsNumber implements JsValue {
    public final Double value;

    public JsNumber(Double value) {
        // A null argument becomes NaN, so value is never null.
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public Double asNumber() {
        return value;
    }

    @Override
    public String asString() {
        double d = value;
        // Whole finite numbers whose magnitude is below 1e21 print without a decimal point: 3.0
        // gives "3" and -0.0 gives "0". Other values fall through to Double.toString, so 0.5 gives
        // "0.5" and 1e21 gives "1.0E21".
        if (!Double.isInfinite(d) && d == Math.rint(d) && Math.abs(d) < 1e21) {
            return Long.toString((long) d);
        }
        return Double.isNaN(d) ? "NaN" : Double.isInfinite(d) ? (d > 0 ? "Infinity" : "-Infinity") : Double.toString(d);
    }

    @Override
    public Boolean asBoolean() {
        // NaN and zero are false, including -0.0, because == compares the values numerically.
        return !value.isNaN() && value != 0.0d;
    }

    @Override
    public boolean equals(Object other) {
        // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 are not
        // equal.
        return other instanceof JsNumber && ((JsNumber) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
