package app.ui;

/** The parent that JournalStore.editKey edits a key under. */
public interface ParentNode {
}
