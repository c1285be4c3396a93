package app.ui;

import kotlin.jvm.functions.Function1;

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

    public static Combinable padding(Combinable modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingNode(start, top, end, bottom));
    }

    public static Combinable padding(Combinable modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingNode((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** Checks that block is a function of the given arity before it is called as one (ClassCastException otherwise). */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** The key of the test tag in a SemanticsConfiguration. */
    public static final String TEST_TAG = "TestTag";

    /** Adds the semantics properties that the block sets. */
    public static Combinable semantics(Combinable modifier, Function1 properties) {
        return modifier.then(new SemanticsElement(properties));
    }

    /** Adds the semantics properties that the block sets; mergeDescendants merges the children's into this node's. */
    public static Combinable semantics(Combinable modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, config -> {
            ((SemanticsConfiguration) config).isMergingSemanticsOfDescendants = mergeDescendants;
            return properties.invoke(config);
        });
    }

    /** A modifier that tags its layout node for tests. */
    public static Combinable testTag(String tag) {
        return semantics(Combinable.EMPTY, config -> {
            ((SemanticsConfiguration) config).set(TEST_TAG, tag);
            return UnitValue.INSTANCE;
        });
    }

    /** The modifier followed by a graphics layer whose properties the block sets. */
    public static Combinable withLayer(Combinable modifier, kotlin.jvm.functions.Function1 layerBlock) {
        return modifier.then(new LayerBlockElement(layerBlock));
    }

    /** Padding values: horizontal (kept at 0 by bit 1 of defaults) on start and end, none on top and bottom. */
    public static Padding paddingValues(float horizontal, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        return new Padding(h, 0.0f, h, 0.0f);
    }

    /** Moves the content by the x, y pixels (packed as an IntSize) that the block gives for the density at placement. */
    public static Combinable offsetBy(Combinable modifier, Function1 block) {
        return modifier.then(new OffsetPxElement(block));
    }
}
