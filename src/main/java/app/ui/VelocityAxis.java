package app.ui;

/** The velocity measured on one axis; clamp gives it limited to plus or minus a maximum. */
public final class VelocityAxis {
    public float velocity;

    public final float clamp(float maximum) {
        return Math.max(-maximum, Math.min(this.velocity, maximum));
    }
}
