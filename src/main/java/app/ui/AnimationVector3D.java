/*
 * Holds a mutable three-component float vector that FloatVector callers read and write by index 0,
 * 1 or 2, and its size is always 3. newVector supplies a zeroed vector of the same shape, and
 * reset zeroes this one in place. equals compares components with primitive float ==, so a NaN
 * component never compares equal, and 0.0f equals -0.0f.
 */
package app.ui;

public final class AnimationVector3D extends FloatVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
    }

    @Override // app.ui.FloatVector
    public final float get(int i) {
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? 0.0f : this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override // app.ui.FloatVector
    public final int size() {
        return 3;
    }

    @Override // app.ui.FloatVector
    public final FloatVector newVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override // app.ui.FloatVector
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override // app.ui.FloatVector
    public final void set(float f, int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                this.v3 = f;
                return;
            }
            this.v2 = f;
            return;
        }
        this.v1 = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from v1's hash times 31, passes v2 and 31 to hashWithFloat, then adds v3's hash
        // to the result.
        return Float.hashCode(this.v3) + ComposeNodeKt.hashWithFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + "" + this.v2 + "" + this.v3;
    }
}
