package app.ui;

/** A haze effect: its current parameters and the render effect made from them (LambdaWrapper kind 20 draws it). */
public final class HazeEffectNode {
    public RenderParams params = new RenderParams();
    public RenderEffectBase effect;
}
