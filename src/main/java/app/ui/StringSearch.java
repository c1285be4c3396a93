package app.ui;

public final class StringSearch {
    private StringSearch() {
    }

    /** The index of needle in text from startIndex on, or -1. */
    public static int search(int startIndex, String text, String needle) {
        return text.indexOf(needle, startIndex);
    }
}
