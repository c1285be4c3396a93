package app.ui;

/** The shared empty hashed set. */
public final class EmptySets {
    public static final HashedObjectSet EMPTY = new HashedObjectSet();

    private EmptySets() {
    }
}
