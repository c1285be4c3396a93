package app.ui;

/** The preference key of the search field's width. */
public final class SearchWidthKey {
    public static final String KEY = "search_width";

    private SearchWidthKey() {
    }
}
