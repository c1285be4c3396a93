package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The glass tab bar's second row of tabs (IndicatorKt.drawIndicator): the same tabs in the accent colour, laid out
 * like the visible row and swaying with it, kept transparent. It is what the thumb is meant to show through its
 * layer backdrop; recording it into that backdrop needs a layer-recording modifier that this toolkit lacks, so the
 * thumb shows the backdrop behind the bar instead.
 */
public final class IndicatorContentLambda implements Function2 {
    private final LayerBackdrop layerBackdrop;
    private final MutableState2 panelOffset;
    private final Backdrop backdrop;
    private final boolean interactive;
    private final IndicatorState state;
    private final long contentColor;
    private final SliderAnimationState highlight;
    private final float height;
    private final float inset;
    private final long accentColor;
    private final ComposableBlock content;

    public IndicatorContentLambda(LayerBackdrop layerBackdrop, MutableState2 panelOffset, Backdrop backdrop, boolean interactive, IndicatorState state,
                                  long contentColor, SliderAnimationState highlight, float height, float inset, long accentColor, ComposableBlock content) {
        this.layerBackdrop = layerBackdrop;
        this.panelOffset = panelOffset;
        this.backdrop = backdrop;
        this.interactive = interactive;
        this.state = state;
        this.contentColor = contentColor;
        this.highlight = highlight;
        this.height = height;
        this.inset = inset;
        this.accentColor = accentColor;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (!impl.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            impl.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Combinable row = BoxModifiers.withLayer(Combinable.EMPTY, scope -> {
            LayerScope layer = (LayerScope) scope;
            layer.setAlpha(0.0f);
            layer.setTranslationX(((Number) this.panelOffset.getValue()).floatValue());
            return UnitValue.INSTANCE;
        });
        Combinable sized = BoxModifiers.padding(SizeModifiers.fillMaxWidth(SizeModifiers.height(row, this.height), 1.0f), this.inset);
        LocalProviders.provide(ColorLocals.CONTENT_COLOR.provides(new ColorDefaults(this.accentColor)), (c, ch) -> {
            TaskProvider inner = (TaskProvider) c;
            Surface.layout(sized, RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment2.Companion.getCenterVertically(), inner, 48), (rc, rch) -> {
                this.content.invoke(ComposeScope.INSTANCE, rc, 6);
                return UnitValue.INSTANCE;
            }, inner);
            return UnitValue.INSTANCE;
        }, (TaskProvider) composer, 48);
        return UnitValue.INSTANCE;
    }
}
