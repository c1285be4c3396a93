package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A surface: a box clipped to its shape and filled with its colour, clickable when it has an onClick, with its
 * content on top. layout() emits one layout node, the step every widget here takes.
 */
public final class Surface {
    private Surface() {
    }

    /** Emits a layout node with the modifier and measure policy; content (composer, changed) composes its children. */
    /** An empty node that takes the size its modifier gives it. */
    public static void spacer(TaskProvider composer, Combinable modifier) {
        layout(modifier, BoxLayout.boxMeasurePolicy(Alignment2.Companion.getTopStart(), false), null, composer);
    }

    public static void layout(Combinable modifier, MeasurePolicy policy, Function2 content, TaskProvider composer) {
        ComposerImpl c = (ComposerImpl) composer;
        int hash = c.compoundKeyHash;
        CompositeEffect locals = c.getCurrentCompositionLocalMap();
        Combinable materialized = ModifierResolver.materialize(composer, modifier);
        LayoutNodeCompanion factory = LayoutNodeCompanion.instance;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(factory.getConstructor());
        } else {
            c.useNode();
        }
        ComposeNodeKt.initNode(factory, composer, policy, composer, locals);
        ComposerSetters.set(materialized, composer, ComposeNodeKt.setCompositeKeyHash(factory, composer, hash, composer));
        if (content != null) {
            content.invoke(composer, 0);
        }
        c.endNode();
    }

    /** The surface: shape, colour, an optional click, content aligned in the box. */
    public static void surface(Combinable modifier, OutlineShape shape, long color, boolean enabled, Function0 onClick, Alignment2 alignment, Function2 content, TaskProvider composer) {
        Combinable decorated = BackgroundModifiers.background(BackgroundModifiers.clipWith(modifier, shape), color, shape);
        if (onClick != null) {
            decorated = ClickModifiers.clickable(decorated, enabled, null, null, onClick, 12);
        }
        layout(decorated, BoxLayout.boxMeasurePolicy(alignment, false), content, composer);
    }

    /** A surface in a shape (a rectangle when null) and colour, its content at the top start; content colour and elevation aside. */
    public static void draw(Combinable modifier, OutlineShape shape, long color, long contentColor, float elevation, Function2 content, TaskProvider composer,
                            int changed, int defaults) {
        surface(modifier, shape != null ? shape : RoundedCornerShape.of(0f), color, true, null, Alignment2.Companion.getTopStart(), content, composer);
    }
}
