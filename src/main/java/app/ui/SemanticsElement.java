/*
 * Carries a function that writes semantics properties. create builds a node holding that function,
 * update swaps in the function of a newer element, and the node runs it on whatever configuration
 * applySemantics receives.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** The element of semantics: properties is run on the layout node's SemanticsConfiguration. */
public final class SemanticsElement extends ModifierNodeElement {
    public final Function1 properties;

    public SemanticsElement(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public ModifierNode create() {
        return new Node(properties);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is the identity of the function, so two lambdas that do the same thing but are
        // separate instances make unequal elements.
        return other instanceof SemanticsElement && ((SemanticsElement) other).properties == properties;
    }

    @Override
    public int hashCode() {
        // An identity hash, in step with the identity comparison in equals.
        return System.identityHashCode(properties);
    }

    /** The node of semantics. */
    public static final class Node extends ModifierNode implements SemanticsModifier {
        public Function1 properties;

        Node(Function1 properties) {
            this.properties = properties;
        }

        @Override
        public void applySemantics(SemanticsConfiguration scope) {
            // The function's return value is discarded.
            properties.invoke(scope);
        }
    }
}
