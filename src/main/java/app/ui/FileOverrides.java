package app.ui;

/** An overrides value that is there: the overrides file, or the overrides parsed from it. */
public final class FileOverrides implements Overrides {
    private final Object value;

    public FileOverrides(Object value) {
        this.value = value;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
