package app.ui;

/** What an ItemListener is handed; it calls for no members. */
public interface ItemEvent {
}
