package app.ui;

/** A resource shown in a sheet: its title, link (null when it has none), whether work on it runs, and its progress (0..1, or null). */
public final class SheetState {
    public final String title;
    public final SourceLink link;
    public final boolean busy;
    public final Number progress;

    public SheetState(String title, SourceLink link, boolean busy, Number progress) {
        this.title = title;
        this.link = link;
        this.busy = busy;
        this.progress = progress;
    }
}
