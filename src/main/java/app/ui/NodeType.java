package app.ui;

/** The type that JournalStore edits keys with and opens editors and snapshots as. */
public interface NodeType {
}
