/*
 * A FloatVector with two slots: index 0 maps to v1 and index 1 to v2, while any other index reads
 * 0 and is ignored on write.
 */
package app.ui;

/** A two-value animation vector (an offset's x and y). */
public final class FloatVector2D extends FloatVector {
    public float v1;
    public float v2;

    public FloatVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : 0f;
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public FloatVector newVector() {
        // A fresh zeroed two-slot vector; neither v1 nor v2 is copied.
        return new FloatVector2D(0f, 0f);
    }

    @Override
    public void reset() {
        v1 = 0f;
        v2 = 0f;
    }

    @Override
    public void set(float f, int i) {
        if (i == 0) {
            v1 = f;
        } else if (i == 1) {
            v2 = f;
        }
    }
}
