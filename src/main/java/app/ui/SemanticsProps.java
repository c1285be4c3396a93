package app.ui;

/** Semantics properties that nodes set on their layout node's configuration. */
public final class SemanticsProps {
    public static final String SHAPE = "Shape";
    /** The action that scrolls a scrollable by an offset (suspend (FloatValue) -> FloatValue, giving what it consumed). */
    public static final String SCROLL_BY_OFFSET = "ScrollByOffset";
    /** The vertical range of a scrollable (ScrollAxisInfo). */
    public static final String VERTICAL_SCROLL_AXIS_RANGE = "VerticalScrollAxisRange";
    /** The action that adds the node's text layout result to a list (AccessibilityAction of (List) -> Boolean). */
    public static final String GET_TEXT_LAYOUT_RESULT = "GetTextLayoutResult";

    private SemanticsProps() {
    }

    public static void setShape(SemanticsConfiguration config, OutlineShape shape) {
        config.set(SHAPE, shape);
    }
}
