package app.ui;

/** A number value of the script runtime. */
public final class ScriptNumber implements ScriptValue {
    public final double value;

    public ScriptNumber(double value) {
        this.value = value;
    }

    /** Zero and NaN are false, any other number true. */
    @Override
    public Boolean isTruthy() {
        return value != 0 && !Double.isNaN(value);
    }
}
