package app.ui;

/** Whether an expandable list entry shows its content. */
public final class EntryState {
    public final MutableState2 expanded = new MutableState2(Boolean.FALSE);
}
