/*
 * Drives an insets animation frame by frame. On each animator update it stores the animated
 * fraction in the AnimationDriver's delegate and reads back its progress. It then builds new
 * insets in which the types selected by typeMask move from startInsets toward endInsets, while the
 * other types up to 512 keep their start values. The result is dispatched to the view with a list
 * holding only this driver.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationDriver insetsState;
    public final WindowInsetsHolder startInsets;
    public final WindowInsetsHolder endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(AnimationDriver compatAnimationCallback, WindowInsetsHolder windowInsetsCompat, WindowInsetsHolder windowInsetsCompat2, int i, View view) {
        insetsState = compatAnimationCallback;
        startInsets = windowInsetsCompat;
        endInsets = windowInsetsCompat2;
        typeMask = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fractionValue = valueAnimator.getAnimatedFraction();
        AnimationDriver compatState = insetsState;
        DriverDelegate delegate = compatState.delegate;
        delegate.setFraction(fractionValue);
        WindowInsetsHolder startCompat = startInsets;
        InsetsSnapshot startViewInsets = startCompat.snapshot;
        // Progress is read after setFraction, so it is taken once this frame's fraction has been
        // stored.
        float progress = delegate.progress();
        PathInterpolator pathInterpolator = ViewInsetsUtils.DEFAULT_INTERPOLATOR;
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks the insets builder for the running API level, seeded from the start insets.
        WindowInsetsBase builderImpl = sdkInt >= 36 ? new StateWrapper(startCompat) : (sdkInt >= 35 ? new WindowInsetsImpl35(startCompat) : (sdkInt >= 34 ? new WindowInsetsImpl34(startCompat) : (sdkInt >= 31 ? new WindowInsetsImpl31(startCompat) : (sdkInt >= 30 ? new ServiceSink(startCompat) : (sdkInt >= 29 ? new WindowInsetsImpl29(startCompat) : new WindowInsetsImpl(startCompat))))));
        int currentTypeMask = 1;
        // Visits the ten single-bit type masks 1, 2, 4 and so on up to 512.
        while (currentTypeMask <= 512) {
            if ((typeMask & currentTypeMask) == 0) {
                builderImpl.setInset(currentTypeMask, startViewInsets.getInset(currentTypeMask));
            } else {
                ViewStyle startInset = startViewInsets.getInset(currentTypeMask);
                ViewStyle endInset = endInsets.snapshot.getInset(currentTypeMask);
                // Each side offset is (start - end) * (1 - progress), plus 0.5, then truncated.
                // For example, start bottom 300, end 0 and progress 0.5 give 150, and at progress
                // 1 every offset is 0. Negative values truncate toward zero, so -74.5 becomes -74.
                // The offsets are then applied to startInset through insetBy.
                int strokeStart = (int) (((float) (startInset.left - endInset.left) * (1.0f - progress)) + 0.5);
                int strokeTop = (int) (((float) (startInset.top - endInset.top) * (1.0f - progress)) + 0.5);
                int strokeRight = (int) (((float) (startInset.right - endInset.right) * (1.0f - progress)) + 0.5);
                int strokeBottom = (int) (((float) (startInset.bottom - endInset.bottom) * (1.0f - progress)) + 0.5);
                builderImpl.setInset(currentTypeMask, WindowInsetsHolder.insetBy(startInset, strokeStart, strokeTop, strokeRight, strokeBottom));
            }
            currentTypeMask <<= 1;
        }
        WindowInsetsHolder updatedViewInsets = builderImpl.build();
        List listCompat = Collections.singletonList(compatState);
        ViewInsetsUtils.dispatch(view, updatedViewInsets, listCompat);
    }
}
