package app.ui;

/** The value of the script runtime that stands for no value (undefined); false as a condition. */
public final class z04 implements p44 {
    @Override
    public Boolean b() {
        return Boolean.FALSE;
    }
}
