/*
 * Answers visible-item questions for a lazy list by reading the current layout result from the
 * action scope on every call. itemsPerViewport estimates how many items fit by dividing the
 * viewport size by the average item size plus end padding. It returns 0 when nothing is laid out
 * and at least 1 otherwise.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public final class ItemSizeInfo implements VisibleItemsState {
    public final ActionScope layoutInfo;

    public ItemSizeInfo(ActionScope layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final int itemCount() {
        // The item count is read from layoutResult().charOffset, not from the size of the visible
        // list.
        return this.layoutInfo.layoutResult().charOffset;
    }

    @Override
    public final int lastPlacedIndex() {
        // Clamped so it never exceeds itemCount() − 1, even if the last laid-out item reports a
        // larger index.
        return Math.min(itemCount() - 1, ((VisibleItem) CollectionUtils.last((List) this.layoutInfo.layoutResult().items)).index);
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.layoutInfo.layoutResult().items).isEmpty();
    }

    @Override
    public final int itemsPerViewport() {
        ActionScope scope = this.layoutInfo;
        boolean empty = ((List) scope.layoutResult().items).isEmpty();
        int result = 0;
        if (empty) {
            return 0;
        }
        int available = CapacityCalculator.viewportSize(scope.layoutResult());
        MeasuredLine measured = scope.layoutResult();
        Object items = measured.items;
        if (!((List) items).isEmpty()) {
            int size = ((Collection) items).size();
            int total = 0;
            for (int index = 0; index < size; index++) {
                total += ((VisibleItem) ((List) items).get(index)).size;
            }
            // Example: sizes 100, 120 and 80 give 300/3 = 100, plus endPadding 20, for 120. A
            // viewport of 500 then fits 4 items.
            result = total / ((List) items).size() + measured.endPadding;
        }
        // A zero average, or a viewport smaller than one item (for example 100/120 = 0), falls
        // through and returns 1.
        if (result != 0) {
            int count = available / result;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override
    public final int firstPlacedIndex() {
        // Clamped to 0, so a negative scroll index reads as the first item.
        return Math.max(0, this.layoutInfo.scrollPosition.indexState.getIntValue());
    }
}
