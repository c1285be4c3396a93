package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a node's interactions; kind selects the node. Kind 6: a DragToggleNode tilts to its press offsets on a
 * press and back to rest on a release or cancel.
 */
public final class Wrapper implements FlowCollector<Object> {
    public final int kind;
    public final Object node;

    public Wrapper(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        if (kind == 6) {
            DragToggleNode tilt = (DragToggleNode) node;
            if (interaction instanceof PressStart) {
                DragToggleNode.startAnimations(tilt, tilt.offsetX, tilt.offsetY);
            } else if (interaction instanceof PressRelease || interaction instanceof PressCancel) {
                DragToggleNode.startAnimations(tilt, 0.0f, 0.0f);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
