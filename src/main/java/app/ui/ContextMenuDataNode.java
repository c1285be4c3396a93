package app.ui;

import kotlin.jvm.functions.Function1;

/** A modifier node that adds entries to the text context menu; data runs on the MenuBuilder (AppUtils.buildList). */
public class ContextMenuDataNode extends ModifierNode implements TraversableNode {
    public Function1 data;

    public ContextMenuDataNode(Function1 data) {
        this.data = data;
    }

    @Override
    public Object getTraverseKey() {
        return MenuNodeKey.INSTANCE;
    }
}
