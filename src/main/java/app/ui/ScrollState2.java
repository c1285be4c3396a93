package app.ui;

import android.animation.ValueAnimator;

/**
 * The position of a scrolling container, in pixels from the start (0..maxValue). A drag scrolls it by
 * dispatchScroll; a fling goes on along the platform's decay curve (FlingDecay).
 */
public final class ScrollState2 {
    public final MutableState2 value;
    public int maxValue = Integer.MAX_VALUE;
    public int viewportSize;
    /** The layout node that shows this state; laid out again when the position changes. */
    LayoutNode host;
    private float accumulated;
    private ValueAnimator fling;

    public ScrollState2(int initial) {
        this.value = new MutableState2(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }

    public boolean canScrollForward() {
        return getValue() < maxValue;
    }

    public boolean canScrollBackward() {
        return getValue() > 0;
    }

    /** Scrolls by delta pixels (positive towards the end) as far as the bounds allow; returns the part used. */
    public float dispatchScroll(float delta) {
        int current = (Integer) value.current;
        float target = Math.max(0f, Math.min(maxValue, current + accumulated + delta));
        float consumed = target - current - accumulated;
        accumulated += consumed;
        int whole = Math.round(accumulated);
        if (whole != 0) {
            accumulated -= whole;
            value.setValue(current + whole);
            if (host != null && host.owner != null) {
                host.owner.onRequestMeasure(host);
            }
        }
        return consumed;
    }

    public void scrollTo(int position) {
        stopFling();
        dispatchScroll(position - getValue());
    }

    /** Goes on scrolling after a drag at the velocity (px/s, positive towards the end). */
    public void fling(float velocity, Density3 density) {
        stopFling();
        if (Math.abs(velocity) < 50f) {
            return;
        }
        FlingSample sample = new FlingDecay(0.015f, density).sampleFling(velocity);
        float distance = Math.signum(velocity) * sample.distance;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(1L, sample.duration));
        animator.setInterpolator(FlingTables::position);
        float[] done = {0f};
        animator.addUpdateListener(a -> {
            float travelled = distance * (Float) a.getAnimatedValue();
            float used = dispatchScroll(travelled - done[0]);
            done[0] = travelled;
            if (used == 0f && travelled != 0f) {
                a.cancel();
            }
        });
        fling = animator;
        animator.start();
    }

    public void stopFling() {
        if (fling != null) {
            fling.cancel();
            fling = null;
        }
    }
}
