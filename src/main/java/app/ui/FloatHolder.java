/*
 * A float box that several pieces of code can share and change in place through value, get or set.
 */
package app.ui;

/** A mutable float. */
public class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
