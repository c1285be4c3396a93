/*
 * Layout node for a lazy list that measures its single child with the incoming constraints and
 * places it at the origin at the child's own size. It also answers beyond-bounds layout queries:
 * hasItemsBeyond checks whether a direction code applies to the list's orientation and, with
 * isBeyondBoundsReversed choosing which end to look at, whether items exist past the visible
 * interval. Reversal depends on the direction code, the reverseLayout flag and, for codes 3 and 4,
 * the node's layout direction.
 */
package app.ui;

public final class LazyListMeasurePolicy extends ModifierNode implements LayoutNodeModifier, Cancellable {

    public static final ListStateSaver STATE_SAVER = new ListStateSaver();

    public Orientation orientation;

    public boolean reverseLayout;

    public LazyLayoutItemProvider itemProvider;

    public ContextBridge prefetchState;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Measurable2 placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;

        PlaceAtOrigin placeAction = new PlaceAtOrigin(placeable, 4);

        return scope.layout(width, height, Empty.INSTANCE, placeAction);
    }

    public final boolean hasItemsBeyond(ItemInterval interval, int i) {
        // Codes 5 and 6 never report items for horizontal lists, 3 and 4 never for vertical ones,
        // 1 and 2 apply to both, and any other code throws.
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // Reversed directions look past the interval end, the others before its start; with 10
        // items and interval 2..9 the reversed check gives false and the forward check true.
        if (isBeyondBoundsReversed(i) ? interval.end < this.itemProvider.getItemCount() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for 1, true for 2, reverseLayout for 5 and its negation for 6; any code
     * outside 1 to 6 throws.
     */
    public final boolean isBeyondBoundsReversed(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 5) {
                    if (i != 6) {
                        if (i == 3) {
                            // Code 3 follows reverseLayout for ordinal 0 and its negation for
                            // ordinal 1, code 4 the opposite, and any other ordinal throws
                            // ArgumentError.
                            int ordinal = NodeUtils.requireLayoutNode(this).layoutDirection.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new ArgumentError(false);
                                }
                                if (this.reverseLayout) {
                                    return false;
                                }
                            } else {
                                return this.reverseLayout;
                            }
                        } else if (i == 4) {
                            int ordinal = NodeUtils.requireLayoutNode(this).layoutDirection.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new ArgumentError(false);
                                }
                                return this.reverseLayout;
                            }
                            if (this.reverseLayout) {
                                return false;
                            }
                        } else {
                            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                        }
                    } else {
                        if (this.reverseLayout) {
                            return false;
                        }
                    }
                } else {
                    return this.reverseLayout;
                }
            }
            return true;
        }
        return false;
    }
}
