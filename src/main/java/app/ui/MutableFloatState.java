package app.ui;

/** A state holding a float; reads in composition are observed like any MutableState2's. */
public class MutableFloatState extends MutableState2 {
    public MutableFloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    public float floatValue() {
        return getFloatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
