package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The setters a subcompose layout node gets from its SubcomposeState: kind 2 makes the node the state's root, kind 0
 * sets the composition locals its slots compose under, kind 1 sets the measure block (scope, constraints) -> result.
 */
public final class SlotPolicy implements Function2 {
    public final SubcomposeState state;
    public final int kind;

    public SlotPolicy(SubcomposeState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case 2: {
                SubcomposeLayoutHost host = layoutNode.subcomposeHost;
                if (host == null) {
                    host = new SubcomposeLayoutHost(layoutNode, state.owner);
                    layoutNode.subcomposeHost = host;
                }
                state.layout = host;
                break;
            }
            case 0:
                state.requireLayout().parentLocals = (CompositeEffect) value;
                break;
            default:
                layoutNode.setMeasurePolicy(state.requireLayout().createMeasurePolicy((Function2) value));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
