package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an Integer index from a DragController, with kind choosing the rule; kinds 0, 1 and any
 * value other than 2 or 3 just return computeTarget().
 */
public final class ProgressSource implements Function0 {
    public final int kind;
    public final DragController controller;

    public ProgressSource(DragController dragController, int kind) {
        this.kind = kind;
        this.controller = dragController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.controller.computeTarget());
            case 1:
                return Integer.valueOf(this.controller.computeTarget());
            case 2: {
                DragController dragController = this.controller;
                // With isRtl() true the overscroll index is used, otherwise the index of the
                // Selection held as tracker.key.
                return dragController.layoutDirection.isRtl() ? dragController.overscroll.getIndex() : ((Selection) dragController.tracker.key).getIndex();
            }
            case 3: {
                DragController dragController = this.controller;
                Selection selection = dragController.selection;
                boolean isRtl = dragController.layoutDirection.isRtl();
                RequestTracker requestTracker = dragController.tracker;
                // Prefer an explicit selection, otherwise decide by how far the drag has moved
                int index;
                if (!isRtl) {
                    index = ((Selection) requestTracker.key).getIndex();
                } else if (selection.getIndex() != -1) {
                    index = selection.getIndex();
                } else if (Math.abs(((DpValue) requestTracker.first).getValue()) >= Math.abs(Math.min(dragController.density.toPx(ScrollDefaults.DefaultItemSize), dragController.getViewportSize() / 2.0f) / dragController.getViewportSize())) {
                    if (((Boolean) dragController.draggingState.getValue()).booleanValue()) {
                        index = dragController.currentIndex + 1;
                    } else {
                        index = dragController.currentIndex;
                    }
                } else {
                    index = ((Selection) requestTracker.key).getIndex();
                }
                return Integer.valueOf(dragController.settleTo(index));
            }
            default:
                return Integer.valueOf(this.controller.computeTarget());
        }
    }
}
