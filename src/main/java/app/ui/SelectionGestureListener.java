/*
 * Moves a selection handle while it is dragged, keeping all drag state in a shared MigrationState.
 * Start records where the handle began. Each drag adds its delta to a running total and reselects
 * text at start plus total. Release and stop both clear the drag state and refresh with true. The
 * boolean flag picks the start or end handle.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.TextFieldState;
import app.ui.TextFieldValue;

public final class SelectionGestureListener implements DragObserver {
    public final MigrationState state;
    public final boolean isStart;

    public SelectionGestureListener(MigrationState migrationState, boolean z) {
        this.state = migrationState;
        this.isStart = z;
    }

    @Override // app.ui.DragObserver
    public final void onRelease() {
        MigrationState migrationState = this.state;
        migrationState.draggingHandle.setValue(null);
        migrationState.dragPositionState.setValue(null);
        migrationState.refreshState(true);
    }

    @Override // app.ui.DragObserver
    public final void onStop() {
        MigrationState migrationState = this.state;
        migrationState.draggingHandle.setValue(null);
        migrationState.dragPositionState.setValue(null);
        migrationState.refreshState(true);
    }

    @Override // app.ui.DragObserver
    public final void onStart() {
        boolean z = this.isStart;
        // true drags the start handle and false the end handle, and the same flag picks which
        // handle position is read below.
        HandleKind handle = HandleKind.SelectionStart;
        if (!z) {
            handle = HandleKind.SelectionEnd;
        }
        MigrationState migrationState = this.state;
        migrationState.draggingHandle.setValue(handle);
        long position = LayerKeys.toPosition(migrationState.getHandlePosition(z));
        TextFieldState textState = migrationState.textState;
        if (textState != null) {
            LayoutMapper layout = textState.getLayoutResult();
            // If the text state or its layout is missing, the method ends with the handle marked
            // as dragging but no drag position recorded.
            if (layout == null) {
                return;
            }
            long start = layout.toLocalPosition(position);
            migrationState.dragStartPosition = start;
            migrationState.dragPositionState.setValue(new FloatValue(start));
            // Resets the running drag total and sets previousRawOffset to -1, so the first drag
            // begins from the handle's recorded position.
            migrationState.dragTotalDistance = 0L;
            migrationState.previousRawOffset = -1;
            TextFieldState textState2 = migrationState.textState;
            if (textState2 != null) {
                textState2.handlesVisible.setValue(Boolean.TRUE);
            }
            migrationState.refreshState(false);
        }
    }

    @Override // app.ui.DragObserver
    public final void onDown(long j, AdjustmentMode mode) {
    }

    @Override // app.ui.DragObserver
    public final void onDrag(long j) {
        MigrationState migrationState = this.state;
        long j2 = migrationState.dragTotalDistance;
        // The delta is added to the running total with FloatValue.add. The position is the
        // recorded start plus that total, so it is rebuilt from the start each time rather than
        // from the last position.
        long total = FloatValue.add(j2, j);
        migrationState.dragTotalDistance = total;
        long position = FloatValue.add(migrationState.dragStartPosition, total);
        migrationState.dragPositionState.setValue(new FloatValue(position));
        TextFieldValue value = migrationState.currentValue();
        FloatValue dragPosition = migrationState.getDragPosition();
        Intrinsics.checkNotNull(dragPosition);
        long j3 = dragPosition.value;
        boolean z = this.isStart;
        AdjustmentMode characterWithWordAccelerate = AdjustmentMode.MODES.getCharacterWithWordAccelerate();
        SelectionCallback callback = new SelectionCallback(9);
        // The selection update uses character mode with word acceleration and the isStart flag. It
        // is followed by refreshState(false), whereas release and stop use true.
        MigrationState.updateSelection(migrationState, value, j3, false, z, characterWithWordAccelerate, true, callback);
        migrationState.refreshState(false);
    }

    @Override // app.ui.DragObserver
    public final void onCancel() {
    }
}
