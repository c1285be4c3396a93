package app.ui;

/** Builds a StyleSet from a root style and a pair. */
public final class StyleSetBuilder {
    public final RootStyle root;
    public StylePair rootPair;

    public StyleSetBuilder(RootStyle root) {
        this.root = root;
    }

    public final StyleSet build() {
        return new StyleSet(root, rootPair);
    }
}
