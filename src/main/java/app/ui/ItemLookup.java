package app.ui;

/** Which cached item list a lookup reads or clears: the primary list, the replacements, all lists, or the model index. */
public enum ItemLookup {
    PRIMARY,
    REPLACEMENT,
    ALL,
    INDEX_KEY
}
