package app.ui;

public abstract class ShapeDefaults {
    public static final InterceptorFactory DefaultShape;

    static {
        ShapeSettingFactory factory = new ShapeSettingFactory(17);
        DefaultShape = new InterceptorFactory(factory);
    }

    public static final MeasurePolicy rememberFloatSpec(float size, TaskProvider $composer, int $changed) {
        ComposerImpl it = (ComposerImpl) $composer;
        boolean useSimpleShape = (Boolean) it.consume(DefaultShape);
        boolean invalid = ((($changed & 0xe) ^ 6) > 4 && it.changedFloat(size) || ($changed & 6) == 4) | it.changedBoolean(useSimpleShape);
        Object shape = it.rememberedValue();
        if (invalid || shape == TaskProvider.INSTANCE.getEmpty()) {
            if (useSimpleShape) {
                shape = new PlainShape(size);
            } else {
                shape = DensityUtils.shapeOf(size);
            }
            it.updateRememberedValue(shape);
        }
        return (MeasurePolicy) shape;
    }
}
