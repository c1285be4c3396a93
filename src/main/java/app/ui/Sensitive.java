package app.ui;

/**
 * A state object that can tell whether it was read by a kind of reader (1: a composition). This runtime
 * records every read for the composition, so a state counts as read there unless it says otherwise.
 */
public interface Sensitive {
    default boolean matches(int readerKind) {
        return true;
    }
}
