/*
 * Abstract indexed vector of floats, with get, set, size, reset and creation of a new vector.
 */
package app.ui;

public abstract class FloatVector {
    public abstract float get(int i);

    public abstract int size();

    public abstract FloatVector newVector();

    public abstract void reset();

    public abstract void set(float f, int i);
}
