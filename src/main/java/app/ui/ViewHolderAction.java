/*
 * One-argument callback with three behaviours for an AndroidViewHolder tied to a LayoutNode,
 * chosen by kind. Kind 0 receives an owner and registers the holder with an AndroidComposeView's
 * views handler in both lookup maps. It also adds the holder as a view, turns on accessibility and
 * makes sure the wrapped view is the holder's child. Kind 1 lays out the view for the node. Other
 * kinds also lay it out, mark the owner view's layout as changed, and re-dispatch window insets
 * when the view moved on screen or its position changed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.WindowInsets;

import java.util.Map;

public final class ViewHolderAction extends Lambda implements Function1 {
    public final int kind;
    public final AndroidViewHolder holder;
    public final LayoutNode layoutNode;

    public ViewHolderAction(AndroidViewHolder androidViewHolder, LayoutNode layoutNode, int i) {
        super(1);
        this.kind = i;
        this.holder = androidViewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LayoutNode layoutNode = this.layoutNode;
        AndroidViewHolder androidViewHolder = this.holder;
        switch (i) {
            case 0:
                Owner owner = (Owner) obj;
                // An owner that is not an AndroidComposeView skips registration but still gets the
                // child-view check below.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    Map holderToLayoutNode = androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode();
                    // Both the holder-to-node and node-to-holder maps are filled, so either side
                    // can be looked up from the other.
                    holderToLayoutNode.put(androidViewHolder, layoutNode);
                    androidComposeView.getAndroidViewsHandler$ui().addView(androidViewHolder);
                    androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, androidViewHolder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    androidViewHolder.setImportantForAccessibility(1);
                    ViewCompatHelper.setupAccessibility(androidViewHolder, new ViewListener(androidComposeView, layoutNode, androidComposeView));
                }
                // The view is added only when the holder is not already its parent, so running
                // this again does not add it a second time.
                if (androidViewHolder.getView().getParent() != androidViewHolder) {
                    androidViewHolder.addView(androidViewHolder.getView());
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 1:
                ComposeRunner.layoutView(androidViewHolder, layoutNode);
                return UnitValue.INSTANCE;
            default:
                Renderable renderable = (Renderable) obj;
                ComposeRunner.layoutView(androidViewHolder, layoutNode);
                ((AndroidComposeView) androidViewHolder.ownerView).layoutChanged = true;
                int[] location = androidViewHolder.locationBuffer;
                // The old x and y are copied out before getLocationOnScreen overwrites the same
                // buffer; without the copy, no on-screen move could be detected.
                int oldX = location[0];
                int oldY = location[1];
                androidViewHolder.getView().getLocationOnScreen(location);
                long previousPosition = androidViewHolder.lastPosition;
                long position = renderable.getPosition();
                // lastPosition is updated before the check, so the next call compares against this
                // call's position.
                androidViewHolder.lastPosition = position;
                WindowInsetsHolder windowInsetsHolder = androidViewHolder.insets;
                // re-dispatch insets only when the view moved on screen or its position changed
                if (windowInsetsHolder != null && (oldX != location[0] || oldY != location[1] || !LongEquality.areEqual(previousPosition, position))) {
                    WindowInsets insets = androidViewHolder.insetsFor(windowInsetsHolder).toWindowInsets();
                    // If the conversion yields null insets, nothing is dispatched.
                    if (insets != null) {
                        androidViewHolder.getView().dispatchApplyWindowInsets(insets);
                        return UnitValue.INSTANCE;
                    }
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
        }
    }
}
