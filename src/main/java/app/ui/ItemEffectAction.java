/*
 * One Function1 that runs one of two drawing callbacks, chosen by the kind its constructor sets.
 * Kind 0 fills the area behind content with a color whose alpha is scaled by an animated field and
 * state. Kind 1 sets scale, alpha and transform origin on a graphics layer from two animation
 * readers. Both kinds reuse the first, second and value fields with different meanings.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEffectAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long value;

    /** Fills the area behind the content with the given color, faded by both values. */
    public ItemEffectAction(long avatarFrameBorderColor, Fling particleBorderField, FlingState particleBorderState) {
        kind = 0;
        value = avatarFrameBorderColor;
        first = particleBorderField;
        second = particleBorderState;
    }

    /** Scales and fades a graphics layer from the two animations. */
    public ItemEffectAction(long borderColor, Function0 cardScaleAnim, Function0 cardAlphaAnim) {
        kind = 1;
        first = cardScaleAnim;
        second = cardAlphaAnim;
        value = borderColor;
    }

    @Override
    public Object invoke(Object obj) {
        // Any kind other than 0 takes the graphics-layer branch.
        switch (kind) {
            case 0:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                Fling field = (Fling) first;
                FlingState onCommit = (FlingState) second;
                long j = value;
                float strokePx = ColorDefaults.alphaOf(j);
                // Example: a color alpha of 0.8, a field value of 0.5 and a state value of 1.0
                // give a fill alpha of 0.4.
                float fieldAlpha = field.getFloatValue() * strokePx;

                long color = ColorDefaults.withAlpha(
                        ((Number) onCommit.getValue()).floatValue() * fieldAlpha,
                        j);

                DrawScope2.drawColorRectDefaults(drawScope2, color, 0L, 0L, 0.0f, 0, 126);
                return UnitValue.INSTANCE;
            default:
                LayerScope graphicsLayer = (LayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                Function0 scaleAnim = (Function0) first;
                // Maps the scale animation from the range 0 to 1 onto 0.15 to 1. For example, 0
                // gives 0.15 and 0.5 gives 0.575.
                float s = (((Number) scaleAnim.invoke()).floatValue() * 0.85f) + 0.15f;
                graphicsLayer.setScaleX(s);
                graphicsLayer.setScaleY(s);
                Function0 alphaAnim = (Function0) second;
                graphicsLayer.setAlpha(((Number) alphaAnim.invoke()).floatValue());
                // In this kind, the long passed to the constructor serves as the packed transform
                // origin.
                graphicsLayer.setTransformOrigin(value);
                return UnitValue.INSTANCE;
        }
    }
}
