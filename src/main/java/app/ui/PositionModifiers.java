/*
 * Appends an element whose node calls the given callback with its coordinates each time it is told
 * it was positioned; the element builds that node once and afterwards only swaps the callback in.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** onGloballyPositioned: calls back with the layout's coordinates after each layout pass that placed it. */
public final class PositionModifiers {
    private PositionModifiers() {
    }

    public static Combinable onGloballyPositioned(Combinable modifier, Function1 onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    static final class PositionedElement extends ModifierNodeElement {
        final Function1 onPositioned;

        PositionedElement(Function1 onPositioned) {
            this.onPositioned = onPositioned;
        }

        @Override
        public ModifierNode create() {
            return new PositionedNode(onPositioned);
        }

        /**
         * Reuses the existing node, replacing its callback instead of building a new node.
         */
        @Override
        public void update(ModifierNode node) {
            ((PositionedNode) node).onPositioned = onPositioned;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by callback identity, so a freshly made callback object makes the
            // element unequal to the previous one; hashCode agrees because identical objects hash
            // alike.
            return other instanceof PositionedElement && ((PositionedElement) other).onPositioned == onPositioned;
        }

        @Override
        public int hashCode() {
            return onPositioned.hashCode();
        }
    }

    static final class PositionedNode extends ModifierNode implements Focusable {
        Function1 onPositioned;

        PositionedNode(Function1 onPositioned) {
            this.onPositioned = onPositioned;
        }

        @Override
        public void onPositioned(Drawing coordinates) {
            onPositioned.invoke(coordinates);
        }
    }
}
