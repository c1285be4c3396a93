package app.ui;

import kotlin.jvm.functions.Function1;

/** A rectangular border: the content, then the rectangle at topLeft and size drawn with the brush in the style. */
public final class RectBorderDraw implements Function1 {
    public final ColorFilter2 brush;
    public final long topLeft;
    public final long size;
    public final AngleTable style;

    public RectBorderDraw(ColorFilter2 brush, long topLeft, long size, AngleTable style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        CanvasDrawScope drawScope = (CanvasDrawScope) scope;
        drawScope.drawContent();
        drawScope.drawRect(this.brush, this.topLeft, this.size, 0L, 1.0f, this.style, 3);
        return UnitValue.INSTANCE;
    }
}
