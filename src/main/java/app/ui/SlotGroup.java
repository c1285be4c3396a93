/*
 * Groups SlotItems under one host and drives their Android views. The constructor claims the
 * members, registers the group with the host, copies the host's start and end bounds, then lays
 * out the children and applies the host's rootIndex as their background color. Each per-item value
 * is cached in the item's ViewState. A view is only touched when the value changes and the state
 * has an animator holder whose primary is FrameLayout params and whose secondary is the view.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class SlotGroup {
    public final ArrayList children;
    public final SlotHost host;
    public EdgeInsets startBounds;
    public EdgeInsets endBounds;
    public boolean dirty;
    public int rootIndex;

    /**
     * The first attachChildren call, with false, does nothing because the loop only acts on true.
     * The second claims each member and throws if any member already has a group. A duplicate in
     * the list also throws, because its first occurrence sets the group. Members claimed before
     * the failure keep this group.
     */
    public SlotGroup(SlotHost host, ArrayList members) {
        this.startBounds = EdgeInsets.EMPTY;
        this.endBounds = EdgeInsets.EMPTY;
        this.children = new ArrayList();
        attachChildren(members, false);
        attachChildren(members, true);
        ArrayList groups = host.slots;
        // The host bounds are copied before applyLayout runs, so the children are laid out against
        // the host's current insets.
        if (!groups.contains(this)) {
            groups.add(this);
            this.startBounds = host.startBounds;
            this.endBounds = host.endBounds;
            applyLayout();
            applyBackground(host.rootIndex);
        }
        // The host is stored last. Neither applyLayout nor applyBackground reads this field.
        this.host = host;
    }

    public final void applyBackground(int color) {
        ArrayList children = this.children;
        // Walks the children in reverse and skips locked items. An item is written only when its
        // cached color differs, so repeated calls with the same color leave the views alone.
        for (int i = children.size() - 1; i >= 0; i--) {
            SlotItem item = (SlotItem) children.get(i);
            if (!item.locked) {
                ColorDrawable background = item.background;
                if (item.backgroundColor != color) {
                    item.backgroundColor = color;
                    // The same drawable instance is recolored and also stored in the state, so the
                    // view shows the new color once it is set as the background.
                    background.setColor(color);
                    ViewState state = item.state;
                    state.background = background;
                    MultiTypeHolder mth = state.animator;
                    if (mth != null) {
                        View view = (View) mth.secondary;
                        view.setBackground(background);
                    }
                }
            }
        }
    }

    public final void applyLayout() {
        // Walks the children from last to first, carrying a running margin. Each child receives
        // the margin built up from the insets of the children after it. For example, with items A
        // then B, B gets the empty margin and A gets the empty margin plus B's inset.
        EdgeInsets margin = EdgeInsets.EMPTY;
        ArrayList children = this.children;
        for (int i = children.size() - 1; i >= 0; i--) {
            SlotItem item = (SlotItem) children.get(i);
            int side = 0;
            item.startBounds = this.startBounds;
            item.endBounds = this.endBounds;
            ViewState state = item.state;
            // The margin is written only when it differs from the cached style. The layout params
            // are changed in place and then set again on the view.
            if (!state.style.equals(margin)) {
                state.style = margin;
                MultiTypeHolder mth = state.animator;
                if (mth != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mth.primary;
                    lp.leftMargin = margin.left;
                    lp.topMargin = margin.top;
                    lp.rightMargin = margin.right;
                    lp.bottomMargin = margin.bottom;
                    View view = (View) mth.secondary;
                    view.setLayoutParams(lp);
                }
            }
            // The edge code picks the side: 1 is left, 2 is top, 4 is right and 8 is bottom. Any
            // other value gives empty insets and leaves side at 0, so the item is hidden and adds
            // nothing to the margin.
            int edge = item.edge;
            EdgeInsets insets;
            if (edge != 1) {
                if (edge == 2) {
                    // For the top edge, the start bounds' top is the inset and the end bounds' top
                    // becomes the item's height.
                    side = item.startBounds.top;
                    int offset = item.endBounds.top;
                    if (state.offsetY != offset) {
                        state.offsetY = offset;
                        MultiTypeHolder mth = state.animator;
                        if (mth != null) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mth.primary;
                            lp.height = offset;
                            View view = (View) mth.secondary;
                            view.setLayoutParams(lp);
                        }
                    }
                    insets = EdgeInsets.of(0, side, 0, 0);
                } else if (edge == 4) {
                    // For the right edge, the start bounds' right is the inset and the end bounds'
                    // right becomes the item's width.
                    side = item.startBounds.right;
                    int offset = item.endBounds.right;
                    if (state.offsetX != offset) {
                        state.offsetX = offset;
                        MultiTypeHolder mth = state.animator;
                        if (mth != null) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mth.primary;
                            lp.width = offset;
                            View view = (View) mth.secondary;
                            view.setLayoutParams(lp);
                        }
                    }
                    insets = EdgeInsets.of(0, 0, side, 0);
                } else if (edge != 8) {
                    insets = EdgeInsets.EMPTY;
                } else {
                    // For the bottom edge, the start bounds' bottom is the inset and the end
                    // bounds' bottom becomes the item's height.
                    side = item.startBounds.bottom;
                    int offset = item.endBounds.bottom;
                    if (state.offsetY != offset) {
                        state.offsetY = offset;
                        MultiTypeHolder mth = state.animator;
                        if (mth != null) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mth.primary;
                            lp.height = offset;
                            View view = (View) mth.secondary;
                            view.setLayoutParams(lp);
                        }
                    }
                    insets = EdgeInsets.of(0, 0, 0, side);
                }
            } else {
                // For the left edge, the start bounds' left is the inset and the end bounds' left
                // becomes the item's width.
                side = item.startBounds.left;
                int offset = item.endBounds.left;
                if (state.offsetX != offset) {
                    state.offsetX = offset;
                    MultiTypeHolder mth = state.animator;
                    if (mth != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mth.primary;
                        lp.width = offset;
                        View view = (View) mth.secondary;
                        view.setLayoutParams(lp);
                    }
                }
                insets = EdgeInsets.of(side, 0, 0, 0);
            }
            // A side of zero or less hides the item. The view is set to VISIBLE (0) or GONE (8)
            // only when visibility changes.
            boolean visible = side > 0;
            if (state.visible != visible) {
                state.visible = visible;
                MultiTypeHolder mth = state.animator;
                if (mth != null) {
                    View view = (View) mth.secondary;
                    view.setVisibility(visible ? 0 : 8);
                }
            }
            // Alpha and scale snap to 1 or 0 together with visibility; there are no in-between
            // values.
            float alpha = side > 0 ? 1.0f : 0.0f;
            item.setAlpha(alpha);
            float scaleX = side > 0 ? 1.0f : 0.0f;
            item.setScale(scaleX);
            // This child's insets are added to the running margin for the children before it.
            margin = EdgeInsets.plus(margin, insets);
        }
    }

    public final void attachChildren(List items, boolean shouldAttach) {
        int size = items.size();
        // Acts only when shouldAttach is true. The error message reports the item's 1-based
        // position within the list.
        for (int i = 0; i < size; i++) {
            SlotItem item = (SlotItem) items.get(i);
            if (shouldAttach) {
                SlotGroup group = item.group;
                if (group != null) {
                    throw new IllegalStateException(item + " (" + (i + 1) + "/" + size + ") is already controlled by " + group + " but is still added to " + this);
                }
                item.group = this;
                this.children.add(item);
            }
        }
    }
}
