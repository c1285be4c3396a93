package app.ui;

/** No overrides: not a debug build, or no overrides file. */
public final class NoOverrides implements Overrides {
    public static final NoOverrides INSTANCE = new NoOverrides();

    private NoOverrides() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("No overrides");
    }
}
