package app.ui;

/** A length-prefixed UE string read from bytes: the offset just past it and its text. */
public final class ParsedFString {
    public final int end;
    public final String value;

    public ParsedFString(int end, String value) {
        this.end = end;
        this.value = value;
    }
}
