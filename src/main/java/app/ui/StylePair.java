package app.ui;

/** Two style values taken together (AppUtils.withUpdatedRoot). */
public final class StylePair {
    public final Object first;
    public final Object second;

    public StylePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
