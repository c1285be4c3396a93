package app.ui;

/** Reading composition locals from a modifier node. */
public final class CompositionLocalReader {
    /** The value of the local that the node sees, null when none is provided. */
    public static Object currentValueOf(CompositionLocalConsumerNode node, Object local) {
        return node.locals.get(local);
    }
}
