package app.ui;

/** Holds the Empty sentinel: what rememberedValue gives where nothing was remembered yet. */
public final class ComposerCompanion {
    public static final ComposerCompanion $$INSTANCE = new ComposerCompanion();
    public static final Object Empty = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private ComposerCompanion() {
    }

    public Object getEmpty() {
        return Empty;
    }
}
