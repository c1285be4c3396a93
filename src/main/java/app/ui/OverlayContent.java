package app.ui;

import kotlin.jvm.functions.Function2;

/** The content of a popup's composition: the latest content lambda that the popup was called with. */
public final class OverlayContent implements Function2 {
    private final OverlayLayout layout;
    private final MutableState2 content;
    private final int kind;

    public OverlayContent(OverlayLayout layout, MutableState2 content, int kind) {
        this.layout = layout;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function2) content.getValue()).invoke(composer, 0);
        return UnitValue.INSTANCE;
    }
}
