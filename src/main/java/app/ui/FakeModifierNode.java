package app.ui;

/** The semantics modifier node of a fake semantics node: applies the node's config action. */
public final class FakeModifierNode extends ModifierNode implements SemanticsModifier {
    public final ConfigAction action;

    public FakeModifierNode(ConfigAction action) {
        this.action = action;
    }

    @Override
    public void applySemantics(SemanticsConfiguration scope) {
        action.apply(scope);
    }
}
