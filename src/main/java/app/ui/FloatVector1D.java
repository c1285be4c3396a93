/*
 * A FloatVector with one slot: index 0 holds value, other indices read as 0, and writes to them
 * are ignored.
 */
package app.ui;

/** A vector of one float. */
public final class FloatVector1D extends FloatVector {
    public float value;

    public FloatVector1D(float value) {
        this.value = value;
    }

    @Override
    public float get(int i) {
        return i == 0 ? value : 0f;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public FloatVector newVector() {
        // Gives a new zeroed vector of the same size; this one's value is not copied.
        return new FloatVector1D(0f);
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public void set(float f, int i) {
        if (i == 0) {
            value = f;
        }
    }
}
