package app.ui;

/** Keys of semantics properties. */
public final class SemanticsProperties {
    /** Set on nodes whose content the autofill service is told about. */
    public static final Object SEMANTICS_KEY = new Object() {
        @Override
        public String toString() {
            return "ContentDataType";
        }
    };

    /** The node's role (a LayoutConfig2), as ClickableNode sets it. */
    public static final Object layoutConfig = "Role";

    /** The node's content descriptions, a list of strings. */
    public static final Object labels = "ContentDescription";

    /** The click action, as ClickableNode sets it; a node that has one is measured with its touch bounds. */
    public static final Object boundsKey = "OnClick";

    private SemanticsProperties() {
    }

    /** Marks the node as a heading, one that screen readers jump between. */
    public static void applyHeading(SemanticsConfiguration config, int unused) {
        config.set("Heading", UnitValue.INSTANCE);
    }

    /** Marks the node as a container (a surface) whose children are read as one group. */
    public static void applyContainer(SemanticsConfiguration config) {
        config.set("IsTraversalGroup", Boolean.TRUE);
    }
}
