/*
 * Draws a white circle at the animated highlight offset, its radius half the smaller side of the
 * draw area and its alpha 0.15 times the press progress capped at 1; while progress is zero or
 * below nothing is drawn.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Draws a pressed-glass highlight (kind 0, SliderAnimationState): a white glow at the highlight's offset, as strong
 * as the press progress, under the content.
 */
public final class SliderCallback implements Function1 {
    public final SliderAnimationState state;
    public final int kind;

    public SliderCallback(SliderAnimationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        float progress = ((Number) this.state.floatAnimation.getValue()).floatValue();
        if (progress > 0.0f) {
            long size = drawScope.getSize();
            // Size packs width in the high 32 bits and height in the low ones; e.g. 200×120 gives
            // a radius of 60.
            float radius = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) / 2.0f;
            long center = ((FloatValue) this.state.offsetAnimation.getValue()).packedValue;
            // Progress above 1 still gives alpha 0.15 at most; progress 0.5 gives 0.075.
            long color = ColorDefaults.withAlpha(0.15f * Math.min(progress, 1.0f), ColorDefaults.WHITE);
            drawScope.drawCircle(color, radius, center, FillStyle.INSTANCE, DrawScope2.defaults.getDefaultBlendMode_0nO6VwU());
        }
        return UnitValue.INSTANCE;
    }
}
