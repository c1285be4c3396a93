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
