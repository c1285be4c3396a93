package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/** Makes a modifier ready for a node where it is composed. */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The modifier with its composed elements expanded; this app's modifiers are all node elements, so it stands as is. */
    public static Combinable materialize(TaskProvider composer, Combinable modifier) {
        return modifier;
    }

    /** Thrown by indexed loops whose index ran past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The navigation display: composes the screen of the route on top of the back stack (entryProvider gives it as
     * (composer, changed) content), wrapped by the entry decorators, first outermost; while more than one route
     * is stacked, a back press (the activity's back dispatcher, SharedStatics.installNavigationDispatcher) calls onBack,
     * which pops the top route.
     */
    public static void host(List backStack, Object modifier, Object contentAlignment, Function0 onBack, List decorators,
            Object sceneStrategy, Object sizeTransform, Object transitionSpec, Object popTransitionSpec,
            Object predictivePopTransitionSpec, Object metadata, Function1 entryProvider, TaskProvider composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (backStack.isEmpty()) {
            throw new IllegalArgumentException("NavDisplay backstack cannot be empty");
        }
        Object top = backStack.get(backStack.size() - 1);
        Object backState = c.rememberedValue();
        if (backState == TaskProvider.Companion.getEmpty()) {
            backState = new NavigationEventState();
            c.updateRememberedValue(backState);
        }
        SharedStatics.installNavigationDispatcher((NavigationEventState) backState, backStack.size() > 1, null, onBack, composer, 0, 4);
        c.startMovableGroup(-1218537463, top);
        Function2 content = (Function2) entryProvider.invoke(top);
        for (int i = decorators.size() - 1; i >= 0; i--) {
            ContentWrapper wrapper = (ContentWrapper) decorators.get(i);
            Function2 inner = content;
            content = (cc, cch) -> wrapper.block.invoke(inner, cc, cch);
        }
        content.invoke(composer, 0);
        c.end(false);
    }

    /** The box of the coordinates in their own space, clipped to them when clip is set. */
    public static Bounds boundsOf(Renderable coordinates, boolean clip) {
        return coordinates.measureWith(coordinates, clip);
    }

    /** The outermost coordinator of the root layout node above the given coordinator. */
    public static Drawing findRoot(Drawing coordinates) {
        LayoutNode node = coordinates.layoutNode;
        while (node.getLayoutParent() != null) {
            node = node.getLayoutParent();
        }
        return node.outerCoordinator;
    }

    /** The box of the coordinates in the window (the root fills it), cut to the root when clip is set. */
    public static Bounds boundsInWindow(Drawing coordinates, boolean clip) {
        return findRoot(coordinates).localBoundingBoxOf(coordinates, clip);
    }

    /** Draws only what the scope's node wraps. */
    public static void drawPlain(CanvasDrawScope scope) {
        scope.drawContent();
    }

    /** The first modifier followed by the second. */
    public static Combinable combine(Combinable first, Combinable second) {
        return first.then(second);
    }
}
