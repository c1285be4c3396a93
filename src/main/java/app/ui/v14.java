package app.ui;

/** A number value of the script runtime. */
public final class v14 implements p44 {
    public final double value;

    public v14(double value) {
        this.value = value;
    }

    /** Zero and NaN are false, any other number true. */
    @Override
    public Boolean b() {
        return value != 0 && !Double.isNaN(value);
    }
}
