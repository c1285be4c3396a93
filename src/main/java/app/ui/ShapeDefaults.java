/*
 * Supplies a remembered outline shape for a given corner size. The shape is rebuilt only when the
 * size or the boolean DefaultShape composition local changes, or when nothing has been stored yet.
 * When that flag is true the shape is built with the RoundedCornerShape constructor, and otherwise
 * with RoundedCornerShape.of.
 */
package app.ui;

public abstract class ShapeDefaults {
    public static final CompositionLocal DefaultShape;

    static {
        ShapeSettingFactory factory = new ShapeSettingFactory(17);
        DefaultShape = new CompositionLocal(factory);
    }

    public static final OutlineShape rememberFloatSpec(float size, TaskProvider $composer, int $changed) {
        ComposerImpl it = (ComposerImpl) $composer;
        boolean useSimpleShape = (Boolean) it.consume(DefaultShape);
        boolean invalid = ((($changed & 0xe) ^ 6) > 4 && it.changed(size) || ($changed & 6) == 4) | it.changed(useSimpleShape);
        Object shape = it.rememberedValue();
        if (invalid || shape == TaskProvider.INSTANCE.getEmpty()) {
            if (useSimpleShape) {
                shape = new RoundedCornerShape(size);
            } else {
                shape = RoundedCornerShape.of(size);
            }
            it.updateRememberedValue(shape);
        }
        return (OutlineShape) shape;
    }
}
