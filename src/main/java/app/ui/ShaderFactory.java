package app.ui;

import android.graphics.RenderEffect;
import android.graphics.Shader;

/** Makes a haze's render effect: a blur of the scaled radius, none where the radius is zero. */
public final class ShaderFactory {
    private ShaderFactory() {
    }

    public static RenderEffectBase create(RenderParams renderParams, RenderEffectParams params) {
        float radius = params.blurRadius * params.scale;
        if (!(radius > 0.0f)) {
            return null;
        }
        Shader.TileMode tileMode = params.blurTileMode == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
        return new RenderEffectHolder(RenderEffect.createBlurEffect(radius, radius, tileMode));
    }
}
