/*
 * Holds fling constants: the platform scroll friction, a deceleration rate of ln(0.78)/ln(0.9),
 * about 2.358, and that rate minus one.
 */
package app.ui;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationRateOffset = ScrollConstants.decelerationRate - 1.0;
}
