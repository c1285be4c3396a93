package app.ui;

/** One frame of an animation: its value state and velocity. */
public class AnimationStep {
    public FloatState value;
    public Object velocity;
}
