package app.ui;

import android.graphics.RenderEffect;

/** A render effect of the toolkit that hands out the platform effect it stands for. */
public abstract class RenderEffectBase {
    public abstract RenderEffect getRenderEffect();
}
