package app.ui;

/** The scroll source that IndexedHolder holds; it calls for no members. */
public interface SourceStream {
}
