/*
 * A composable body that draws a gradient bar at the stored width, using the captured progress or
 * zero when none is given.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SizedLambda implements Function3 {
    public final Float actualProgress;
    public final float width;

    public SizedLambda(float width, Float actualProgress) {
        this.actualProgress = actualProgress;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxContentScope scope = (BoxContentScope) obj;
        TaskProvider composer = (TaskProvider) obj2;
        ((Integer) obj3).intValue();
        // A null scope throws here before anything is drawn. The incoming changed flags are
        // ignored, and 0 is passed on instead.
        Intrinsics.checkNotNullParameter(scope, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        DownloadProgressKt.GradientBar(this.actualProgress != null ? this.actualProgress.floatValue() : 0.0f, this.width, composer, 0);
        return UnitValue.INSTANCE;
    }
}
