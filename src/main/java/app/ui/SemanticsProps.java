package app.ui;

/** Semantics properties that nodes set on their layout node's configuration. */
public final class SemanticsProps {
    public static final String SHAPE = "Shape";

    private SemanticsProps() {
    }

    public static void setShape(SemanticsConfiguration config, OutlineShape shape) {
        config.set(SHAPE, shape);
    }
}
