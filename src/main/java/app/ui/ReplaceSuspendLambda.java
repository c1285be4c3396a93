/*
 * Runs one of two callbacks, chosen by the branch number passed at construction. Branch 0 takes a
 * DismissEvent, marks the shared ReplaceState dismissed and then calls its onDismiss. Any other
 * branch takes a DrawScope2 and draws the state's action shifted by its offsets. Both branches
 * return UnitValue.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReplaceSuspendLambda extends Lambda implements Function1 {
    public final ReplaceState state;
    public final int branch;

    public ReplaceSuspendLambda(ReplaceState state, int length) {
        super(1);
        // The constructor argument named length is stored as the branch selector.
        this.branch = length;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (branch) {
            case 0: {
                final DismissEvent event = (DismissEvent) object;
                // dismissed is set before onDismiss runs, so the callback already sees the updated
                // state.
                state.dismissed = true;
                ((Function0)state.onDismiss).invoke();
                return UnitValue.INSTANCE;
            }
            default: {
                final DrawScope2 scope = (DrawScope2) object;
                ReplaceState replaceState = this.state;
                // The action and offsets are read once, before drawing starts, so changes made
                // during the draw do not affect this pass.
                final DrawAction action = replaceState.action;
                final float offsetX = replaceState.offsetX;
                final float offsetY = replaceState.offsetY;
                final DrawContext context = scope.getDrawContext();
                // The save token returned here is what restoreCanvas needs later to put back the
                // canvas state.
                final long saved = context.save();
                context.transform().begin();
                try {
                    ((CanvasTransform) context.canvas).translate(offsetX, offsetY, 0L);
                    action.draw(scope);
                } finally {
                    // Restoring in finally keeps the translation from leaking into later drawing,
                    // even if the action throws.
                    ComposeNodeKt.restoreCanvas(context, saved);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
