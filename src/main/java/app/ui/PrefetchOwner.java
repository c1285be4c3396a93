package app.ui;

/** What a NestedPrefetchController prefetches for; it calls for no members. */
public interface PrefetchOwner {
}
