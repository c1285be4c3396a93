package app.ui;

/** Decides which layout nodes and which nodes a pass handles. */
public interface SharedStrategy {
    boolean canHandle(LayoutNode layoutNode);

    boolean accept(ModifierNode node);
}
