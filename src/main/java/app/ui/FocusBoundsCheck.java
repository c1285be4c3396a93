/*
 * A one-argument function whose kind picks its behaviour. Kind 0 moves focus into the host's view,
 * passing along the bounds of the currently focused node. Any other kind only looks up the view.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Rect;
import android.view.View;

public final class FocusBoundsCheck extends Lambda implements Function1 {
    public final int kind;
    public final FocusableSemanticsNode host;

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                FocusDirectionRequest event = (FocusDirectionRequest) arg;
                FocusableSemanticsNode host = this.host;
                View view = FocusInterop.viewOf(host);
                // It only acts when neither the view nor any of its descendants holds focus yet.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusController focusOwner = ((AndroidComposeView) NodeUtils.requireOwner(host)).getFocusOwner();
                    View rootView = FocusInterop.rootViewOf(host);
                    Integer direction = FocusInterop.toViewDirection(event.direction);

                    int[] rootViewLocation = new int[2];
                    rootView.getLocationOnScreen(rootViewLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);

                    // The focused node is searched from the focus owner's root. When none is
                    // found, rect stays null and focus is requested without bounds.
                    FocusNode focusRect = ((FocusController) focusOwner).root;
                    FocusNode node = UnitMath.findFocused(focusRect);
                    Bounds composeRect = node != null ? UnitMath.boundsOf(node) : null;

                    Rect rect = null;
                    if (composeRect != null) {
                        // Moves the rectangle from root-view space into this view's space: add the
                        // root's screen offset, then subtract the view's. Example: with the root
                        // at (0,100), the view at (20,150) and left=50, top=40, the result is
                        // left=30, top=-10.
                        int left   = (int) composeRect.left + rootViewLocation[0] - viewLocation[0];
                        int top    = (int) composeRect.top + rootViewLocation[1] - viewLocation[1];
                        int right  = (int) composeRect.right + rootViewLocation[0] - viewLocation[0];
                        int bottom = (int) composeRect.bottom + rootViewLocation[1] - viewLocation[1];
                        rect = new Rect(left, top, right, bottom);
                    }

                    // If the view refuses focus, the request is marked cancelled.
                    if (!FocusInterop.requestFocus(view, direction, rect)) {
                        event.cancelled = true;
                    }
                }
                // Both branches return the unit value whether or not focus moved.
                return UnitValue.INSTANCE;
            }

            default: {
                FocusDirectionRequest event = (FocusDirectionRequest) arg;
                View view = FocusInterop.viewOf(this.host);
                return UnitValue.INSTANCE;
            }
        }
    }

    public FocusBoundsCheck(FocusableSemanticsNode host, int arity) {
        // Arity 1 matches Function1. The second argument selects the switch branch that invoke
        // runs.
        super(1);
        this.kind = arity;
        this.host = host;
    }

}
