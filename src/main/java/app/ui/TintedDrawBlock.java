package app.ui;

import kotlin.jvm.functions.Function1;

/** Fills the drawing's bounds, rounded by the radius (px) of the shape it was made for, in the tint's colour. */
public final class TintedDrawBlock implements Function1 {
    public final float radius;
    public final RoundedCornerShape shape;
    public final BlendColorFilter tint;
    public final int kind;

    public TintedDrawBlock(float radius, RoundedCornerShape shape, BlendColorFilter tint, int kind) {
        this.radius = radius;
        this.shape = shape;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        long corner = FloatValue.pack(this.radius, this.radius);
        drawScope.drawImageRect(this.tint.color, 0L, drawScope.getSize(), corner, FillStyle.INSTANCE, DrawScope2.defaults.getDefaultBlendMode_0nO6VwU());
        return UnitValue.INSTANCE;
    }
}
