/*
 * Wraps a platform RenderEffect and hands it back unchanged from getRenderEffect.
 */
package app.ui;

import android.graphics.RenderEffect;

public final class RenderEffectHolder extends RenderEffectBase {

    public final RenderEffect renderEffect;

    public RenderEffectHolder(RenderEffect renderEffect) {
        this.renderEffect = renderEffect;
    }

    @Override
    public final RenderEffect getRenderEffect() {
        return renderEffect;
    }
}
