/*
 * Adapts ArcDrawer.draw to a two-argument function. The fields captured at construction are passed
 * through unchanged and the first argument is used as the composer. The change flags passed on are
 * always Bitmask.updateChangedFlags(7).
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class AnimationLambda implements Function2 {
    public final Combinable content;
    public final long duration;
    public final int iterations;
    public final long startTime;
    public final float fraction;

    public AnimationLambda(Combinable combinable, long startTime, long duration, int iterations, float fraction, int i) {
        this.content = combinable;
        this.startTime = startTime;
        this.duration = duration;
        this.iterations = iterations;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskProvider $composer = (TaskProvider) obj;
        ((Integer) obj2).intValue();
        int changedFlags = Bitmask.updateChangedFlags(7);
        ArcDrawer.draw(this.content, this.startTime, this.duration, this.iterations, this.fraction, $composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
