package app.ui;

public final class ConfiguredFlow extends ContentWrapper {
    /**
     * Adds nothing; both arguments go straight to ContentWrapper.
     */
    public ConfiguredFlow(UnaryFunction f, ComposableBlock composable) {
        super(f, composable);
    }
}
