package app.ui;

/** The marker interface that IndexedHolder implements; it calls for no members. */
public interface IndexProvider {
}
