package app.ui;

/** An animation's value and velocity. */
public final class AnimState {
    public float value;
    public float velocity;

    public AnimState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
