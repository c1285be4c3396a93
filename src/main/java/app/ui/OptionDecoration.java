package app.ui;

/** Marks which setting an option group on the settings screen belongs to (DispatchFunction rows). */
public final class OptionDecoration {
    public final String key;

    public OptionDecoration(String key) {
        this.key = key;
    }
}
