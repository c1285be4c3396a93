/*
 * Keeps the shared default scroll animation spec and bring-into-view handler, and works out how
 * far to scroll to reveal an item.
 */
package app.ui;

public final class ScrollDefaults2 {

    static final ScrollDefaults2 $$INSTANCE = new ScrollDefaults2(0);
    private static final RequestMapper DefaultScrollAnimationSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    private static final BringIntoViewHandler DefaultBringIntoViewSpec = new DefaultPlacement();

    public final RequestMapper getDefaultScrollAnimationSpec$foundation() {
        return DefaultScrollAnimationSpec;
    }

    private ScrollDefaults2() {
    }

    public final BringIntoViewHandler getDefaultBringIntoViewSpec$foundation() {
        return DefaultBringIntoViewSpec;
    }

    /**
     * Returns 0 when the item lies within the viewport or spans past both edges; otherwise it
     * returns whichever of start offset or end overflow has the smaller magnitude, with ties going
     * to the end. E.g. offset 80, size 50, viewport 100 gives end 130 and returns 30, while offset
     * -20, size 50 returns -20.
     */
    public final float defaultCalculateScrollDistance$foundation(float currentOffset, float itemOffset, float viewportSize) {
        float itemEnd = itemOffset + currentOffset;
        if (currentOffset >= 0.0f && itemEnd <= viewportSize) {
            return 0.0f;
        } else if (currentOffset < 0.0f && itemEnd > viewportSize) {
            return 0.0f;
        } else {
            float absCurrentOffset = Math.abs(currentOffset);
            float absItemEnd = itemEnd - viewportSize;
            if (absCurrentOffset < Math.abs(absItemEnd)) {
                absItemEnd = currentOffset;
            }
            return absItemEnd;
        }
    }

    public ScrollDefaults2(int i) {
    }
}
