package app.ui;

/** Something that can schedule a later refresh. */
public interface RefreshTrigger {
    void scheduleRefresh();
}
