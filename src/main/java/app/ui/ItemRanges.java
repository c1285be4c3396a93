package app.ui;

public final class ItemRanges {
    private ItemRanges() {
    }

    // Rounds the index down to its page start and widens the page by the given margin on both sides.
    final kotlin.ranges.IntRange calculateNearestItemsRange(int i, int i2, int i3) {
        int i4 = (i / i2) * i2;
        return kotlin.ranges.RangesKt.until(Math.max(i4 - i3, 0), i4 + i2 + i3);
    }

    public ItemRanges(kotlinx.coroutines.CoroutineScope contextHolder) {
    }

    public ItemRanges(int i) {
    }
}
