package app.ui;

/** An entry of an expandable list, by title. */
public final class ListEntry {
    public final String title;

    public ListEntry(String title) {
        this.title = title;
    }
}
