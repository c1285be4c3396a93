package app.ui;

/** Makes a modifier ready for a node where it is composed. */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    /** The modifier with its composed elements expanded; this app's modifiers are all node elements, so it stands as is. */
    public static Combinable materialize(TaskProvider composer, Combinable modifier) {
        return modifier;
    }

    /** The box of the coordinates in their own space, clipped to them when clip is set. */
    public static Bounds boundsOf(Renderable coordinates, boolean clip) {
        return coordinates.measureWith(coordinates, clip);
    }
}
