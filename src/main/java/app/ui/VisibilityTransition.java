package app.ui;

/** A popup's show/hide transition: whether it is shown now, and the state it is heading for. */
public final class VisibilityTransition {
    public final MutableState2 current;
    public final MutableState2 target;

    public VisibilityTransition(boolean visible) {
        this.current = new MutableState2(Boolean.valueOf(visible));
        this.target = new MutableState2(Boolean.valueOf(visible));
    }

    public boolean isVisible() {
        return (Boolean) current.getValue();
    }

    /** Hidden and not yet heading for shown. */
    public boolean isPending() {
        return !isVisible() && !(Boolean) target.getValue();
    }

    public void setTarget(Boolean visible) {
        target.setValue(visible);
    }
}
