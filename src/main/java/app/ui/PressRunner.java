package app.ui;

import kotlin.jvm.functions.Function1;

/** Measures the glass tab bar once it is placed: the track's width, and each tab's width inside the insets. */
public final class PressRunner implements Function1 {
    public final Density3 density;
    public final int tabCount;
    public final MutableFloatState trackWidth;
    public final float inset;
    public final MutableFloatState tabWidth;

    public PressRunner(Density3 density, int tabCount, MutableFloatState trackWidth, float inset, MutableFloatState tabWidth) {
        this.density = density;
        this.tabCount = tabCount;
        this.trackWidth = trackWidth;
        this.inset = inset;
        this.tabWidth = tabWidth;
    }

    @Override
    public Object invoke(Object coordinates) {
        float width = (float) (int) (((Drawing) coordinates).size >> 32);
        this.trackWidth.setFloatValue(width);
        this.tabWidth.setFloatValue((width - this.density.toPx(this.inset) * 2.0f) / this.tabCount);
        return UnitValue.INSTANCE;
    }
}
