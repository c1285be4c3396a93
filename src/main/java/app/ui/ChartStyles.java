/*
 * Bundles a text measuring cache built from the layout context with seven fixed color roles. Chart
 * drawing code can then take measuring and coloring from one object; the roles never vary between
 * instances.
 */
package app.ui;

public final class ChartStyles {
    public final MeasureCache textMeasurer;
    public final ColorRole primaryColor;
    public final ColorRole secondaryColor;
    public final ColorRole tertiaryColor;
    public final ColorRole backgroundColor;
    public final ColorRole surfaceColor;
    public final ColorRole outlineColor;
    public final ColorRole textColor;

    public ChartStyles(LayoutContext context) {
        this.textMeasurer = new MeasureCache(context);
        this.primaryColor = ColorRole.S;
        this.secondaryColor = ColorRole.T;
        this.tertiaryColor = ColorRole.U;
        this.backgroundColor = ColorRole.O;
        this.surfaceColor = ColorRole.P;
        this.outlineColor = ColorRole.Q;
        this.textColor = ColorRole.R;
    }
}
