package app.ui;

/** Padding modifiers; sizes are in dp. The forms with a trailing mask leave the arguments whose bit is set at 0. */
public final class BoxModifiers {
    private BoxModifiers() {
    }

    /** The same padding on all four sides. */
    public static Combinable padding(Combinable modifier, float all) {
        return modifier.then(new PaddingNode(all, all, all, all));
    }

    /** Horizontal padding on the start and end, vertical on the top and bottom. */
    public static Combinable padding(Combinable modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingNode(horizontal, vertical, horizontal, vertical));
    }

    public static Combinable padding(Combinable modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Combinable padding(Combinable modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingNode((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** Checks that block is a function of the given arity before it is called as one (ClassCastException otherwise). */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
