package app.ui;

/** Moves through a text by pages; one instance is shared, created on first use. */
public final class PageIterator {
    public static PageIterator sharedInstance;
}
