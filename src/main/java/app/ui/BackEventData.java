/*
 * Immutable value holding one back-gesture sample: swipe edge, progress, touch coordinates and
 * frame time. Equality is field by field, and the class also provides a combined hash and a
 * readable string form.
 */
package app.ui;

public final class BackEventData {

    public final long frameTimeMillis;
    public final float progress;
    public final float touchX;

    public final float touchY;
    public final int swipeEdge;

    /**
     * The constructor's argument order differs from the field declaration order: swipeEdge comes
     * first and frameTimeMillis last.
     */
    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BackEventData.class != obj.getClass()) {
            return false;
        }
        BackEventData navigationEvent = (BackEventData) obj;
        // Floats are compared with primitive !=, so every field must match exactly, with no
        // tolerance.
        if (this.touchX != navigationEvent.touchX || this.touchY != navigationEvent.touchY || this.progress != navigationEvent.progress || this.swipeEdge != navigationEvent.swipeEdge || this.frameTimeMillis != navigationEvent.frameTimeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order with multiplier 31, then adds
        // the frame time's hash outside that chain.
        return Long.hashCode(this.frameTimeMillis) + ValueUtils.combineHash(this.swipeEdge, ComposeNodeKt.hashWithFloat(this.progress, ComposeNodeKt.hashWithFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
