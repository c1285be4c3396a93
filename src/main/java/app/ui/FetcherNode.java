package app.ui;

/** A node of the fetch schedule. */
public interface FetcherNode {
}
