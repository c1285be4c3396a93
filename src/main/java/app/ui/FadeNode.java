package app.ui;

/** A node whose layer fades, turns and casts a shadow in its shape (DispatchFunction2 kind 28). */
public class FadeNode {
    public CurrentValue alphaState;
    public CurrentValue rotationState;
    public Object shape;
}
