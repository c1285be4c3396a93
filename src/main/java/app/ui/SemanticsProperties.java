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
}
