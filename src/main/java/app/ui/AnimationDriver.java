/*
 * Picks an animation backend once, at construction, based on the running Android API level, and
 * exposes it through delegate.
 */
package app.ui;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationDriver {
    public AnimationDelegate delegate;

    public AnimationDriver(int durationMillis, Interpolator interpolator, long autoCancelDelay) {
        // API 30 and above use the platform animation object; older releases get a legacy delegate
        // given the same three settings.
        if (Build.VERSION.SDK_INT >= 30) {
            delegate = new PlatformAnimationDelegate(PlatformAnimations.newAnimation(durationMillis, interpolator, autoCancelDelay));
        } else {
            delegate = new LegacyAnimationDelegate(durationMillis, interpolator, autoCancelDelay);
        }
    }
}
