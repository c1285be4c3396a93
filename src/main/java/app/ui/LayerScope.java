/*
 * Receives what a graphics-layer block sets: transform, alpha, shadow, shape, clip, enabled state
 * and origin, plus skews, with density and base scale to read; LayerDefaults.configure resets the
 * common ones.
 */
package app.ui;

/** The properties a graphics layer block sets (DispatchFunction2 kinds 1, 19, 28). */
public interface LayerScope {
    float getDensity();

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setRotation(float rotation);

    void setShadowElevation(float elevation);

    void setShape(Object shape);

    void setClip(boolean clip);

    void setEnabled(boolean enabled);

    void setTransformOrigin(long transformOrigin);

    float getBaseScale();

    void skewX(float skew);

    void skewY(float skew);
}
