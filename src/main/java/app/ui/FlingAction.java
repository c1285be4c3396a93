package app.ui;

/** What FlingBehavior.awaitFling is handed; it calls for no members. */
public interface FlingAction {
}
