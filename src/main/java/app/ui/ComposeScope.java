package app.ui;

/** The scope of a row's or column's content: what it may add to its children's modifiers. */
public final class ComposeScope {
    public static final ComposeScope INSTANCE = new ComposeScope();
    public static final ComposeScope Instance = INSTANCE;
    public static final ComposeScope Default = INSTANCE;

    private ComposeScope() {
    }

    /** The child takes a share of the remaining main-axis space in proportion to its weight. */
    public static Combinable weight(ComposeScope scope, Combinable modifier, float weight) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new ModifierElement(Math.min(weight, Float.MAX_VALUE), true));
    }

    /** The child takes all the remaining main-axis space (weight 1). */
    public static Combinable weight(ComposeScope scope, Combinable modifier) {
        return weight(scope, modifier, 1f);
    }
}
