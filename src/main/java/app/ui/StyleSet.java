package app.ui;

/** A root style and the pair taken from it; changed through a StyleSetBuilder. */
public final class StyleSet {
    public final RootStyle root;
    public final StylePair rootPair;

    public StyleSet(RootStyle root, StylePair rootPair) {
        this.root = root;
        this.rootPair = rootPair;
    }

    public final StyleSetBuilder toBuilder() {
        StyleSetBuilder builder = new StyleSetBuilder(root);
        builder.rootPair = rootPair;
        return builder;
    }
}
