package app.ui;

import kotlin.jvm.functions.Function2;

/** Tells a clickable node's interaction source that a press (kind 0 a key press, 1 the pointer press) was cancelled. */
public final class PressCancelTask implements Function2 {
    public final ClickInteractionNode node;
    public final Object press;
    public final int kind;

    public PressCancelTask(ClickInteractionNode node, Object press, Object continuation, int kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InteractionSource source = node.interactionSource;
        if (source != null) {
            source.tryEmit(new PressCancel(press));
        }
        return UnitValue.INSTANCE;
    }
}
