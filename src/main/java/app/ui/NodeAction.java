package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action a node runs under read observation; kind 3: a background node builds its shape's outline for the draw scope. */
public final class NodeAction implements Function0 {
    private final int kind;
    private final Object node;
    private final Object arg;

    public NodeAction(int kind, Object node, Object arg) {
        this.kind = kind;
        this.node = node;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            PainterNode background = (PainterNode) node;
            CanvasDrawScope scope = (CanvasDrawScope) arg;
            background.pendingPainter = background.sizeSpec.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
        }
        return Unit.INSTANCE;
    }
}
