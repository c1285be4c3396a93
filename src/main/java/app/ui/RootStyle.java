package app.ui;

/** The root style of a StyleSet: its primary and secondary values. */
public final class RootStyle {
    private final Object primary;
    private final Object secondary;

    public RootStyle(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object primary() {
        return primary;
    }

    public final Object secondary() {
        return secondary;
    }
}
