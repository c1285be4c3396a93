package app.ui;

/** Converts a name, given a second name for context. */
public interface NameConverter {
    String convertName(String name, String other);
}
