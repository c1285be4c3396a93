package app.ui;

import java.util.List;

/**
 * A haze effect's parameters; invalidations holds a bit per changed parameter, so the render effect is made again
 * only when one that it rests on changed.
 */
public final class RenderParams {
    public int invalidations;
    public float blurRadius = Float.NaN;
    public float scale = 1.0f;
    public float noiseFactor;
    public List tints = java.util.Collections.emptyList();
    public long expectedTintColor;
    public long blurredTintColor;
    public Object edgeTreatment;
    public float layerOpacity = 1.0f;
}
