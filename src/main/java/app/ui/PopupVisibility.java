package app.ui;

/** Whether a popup entry is asked to be open. */
public final class PopupVisibility {
    public final MutableState2 expanded;

    public PopupVisibility(MutableState2 expanded) {
        this.expanded = expanded;
    }
}
