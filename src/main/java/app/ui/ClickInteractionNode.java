package app.ui;

/**
 * The interaction bookkeeping of a clickable node: the key presses under way and the pointer press, both told to
 * its interaction source. When the node loses focus its presses are cancelled (ActionDispatcher kind 0).
 */
public class ClickInteractionNode extends ModifierNode {
    public InteractionSource interactionSource;
    public final HashedObjectSet keyPresses = new HashedObjectSet();
    public Object press;
    public boolean focused;

    public void onFocusGained() {
        focused = true;
    }

    public void onFocusLost() {
        focused = false;
    }
}
