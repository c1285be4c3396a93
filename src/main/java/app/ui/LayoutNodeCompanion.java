/*
 * Exposes, through one shared instance, the functions that composition uses to create a layout
 * node and apply each property to it; every setter casts its arguments to the node's types and
 * returns the unit value. The getters hand back the same function objects on each call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** How composition makes layout nodes and sets their properties: the constructor and one setter per property. */
public final class LayoutNodeCompanion {
    public static final LayoutNodeCompanion instance = new LayoutNodeCompanion();

    /**
     * The no-argument constructor gives each node the next id from the shared counter and makes it
     * non-virtual.
     */
    private final Function0 constructor = LayoutNode::new;
    private final Function2 setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy((MeasurePolicy) policy);
        return UnitValue.INSTANCE;
    };
    private final Function2 setResolvedCompositionLocals = (node, locals) -> {
        ((LayoutNode) node).setCompositionLocalMap(locals);
        return UnitValue.INSTANCE;
    };
    private final Function2 setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Combinable) modifier);
        return UnitValue.INSTANCE;
    };
    private final Function2 setCompositeKeyHash = (node, hash) -> {
        ((LayoutNode) node).setCompositeKeyHash((Integer) hash);
        // The hash must arrive as a non-null Integer, since the cast unboxes it.
        return UnitValue.INSTANCE;
    };
    private final Function2 applyOnDeactivatedNodeAssertion = (node, unit) -> {
        // Only a deactivated node makes this throw; on any other node it does nothing.
        if (((LayoutNode) node).isDeactivated) {
            throw new IllegalStateException("Apply is called on deactivated node " + node);
        }
        return UnitValue.INSTANCE;
    };

    private LayoutNodeCompanion() {
    }

    public Function0 getConstructor() {
        return constructor;
    }

    public Function2 getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    public Function2 getSetResolvedCompositionLocals() {
        return setResolvedCompositionLocals;
    }

    public Function2 getSetModifier() {
        return setModifier;
    }

    public Function2 getSetCompositeKeyHash() {
        return setCompositeKeyHash;
    }

    public Function2 getApplyOnDeactivatedNodeAssertion() {
        return applyOnDeactivatedNodeAssertion;
    }
}
