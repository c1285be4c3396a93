package app.ui;

/** The scope of one tab's content. */
public interface TabSlot {
}
