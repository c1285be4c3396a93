/*
 * Packs many small strategies into one class, with kind choosing how each interface method
 * behaves. applyEasing, getInterpolation and both create overloads switch on kind, and each switch
 * has a default branch, so no kind value is rejected. isEnabled always returns false, cancel does
 * nothing and overlaps defers to Bounds.overlaps.
 */
package app.ui;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiKindDispatcher implements Flag, DoubleFunction, Transformer, Interpolator2, BoundsCheck, Cancelable, ServiceProvider {
    public final int kind;

    public MultiKindDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public double applyEasing(double v) {
        // Kinds 3 to 6 use the Easings helpers with fixed cubic curves. Any kind not listed here
        // returns v unchanged.
        switch (kind) {
            case 6:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeInOut(Easings.CUBIC_OUT, v);
                }
            case 1:
                {
                    double magnitude = v < 0.0 ? -v : v;
                    // Sign-symmetric two-piece curve. Magnitudes below the threshold are divided
                    // by the slope, and larger ones are raised to the power 1/2.4, offset and
                    // scaled. copySign then restores the input's sign.
                    return Math.copySign(magnitude >= 0.0031308049535603718
                            ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                            : magnitude / 0.07739938080495357, v);
                }
            case 2:
                {
                    double magnitude = v < 0.0 ? -v : v;
                    // Built as the inverse of kind 1: a linear slope below 0.04045, otherwise (a *
                    // m + b) raised to 2.4. For v = -0.02 the magnitude takes the linear branch,
                    // 0.02 * 0.0774 ≈ 0.00155, and the result is -0.00155.
                    return Math.copySign(magnitude >= 0.04045
                            ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : magnitude * 0.07739938080495357, v);
                }
            case 5:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeOutIn(Easings.CUBIC_OUT, v);
                }
            case 3:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeOut(Easings.CUBIC_IN, v);
                }
            case 4:
                {
                    Easings easings = Easings.INSTANCE;
                    return Easings.easeIn(Easings.CUBIC_IN, v);
                }
            default:
                return v;
        }
    }

    @Override
    public boolean overlaps(Bounds input, Bounds queryMap) {
        return input.overlaps(queryMap);
    }

    @Override
    public void cancel() {
    }

    @Override
    public float getInterpolation(float input) {
        switch (kind) {
            case 8:
                // Four quadratic segments, each 7.5625 * (input - centre)^2 plus an offset. Input
                // 0.2 gives 7.5625 * 0.04 = 0.3025, and input 1 reaches 1.0 through the last
                // segment.
                if (input < 0.36363637F) {
                    return 7.5625f * input * input;
                } else if (input < 0.72727275F) {
                    float t = input - 0.54545456F;
                    return 7.5625f * t * t + 0.75f;
                } else if (input < 0.90909094F) {
                    float t = input - 0.8181818F;
                    return 7.5625f * t * t + 0.9375f;
                } else {
                    float t = input - 0.95454544F;
                    return 7.5625f * t * t + 0.984375f;
                }
            case 9:
                return input;
            default:
                // Quarter sine wave: input 0 gives 0, input 0.5 gives about 0.707 and input 1
                // gives 1.
                return (float) Math.sin((float) (input * Math.PI / 2));
        }
    }

    @Override
    public Object create(CounterHolder container) {
        switch (kind) {
            case 10:
                // Kinds 10 to 12 each read a different ExecutorsRegistrar field and cast the
                // fetched value to ScheduledExecutorService. Kind 13 returns Empty.INSTANCE
                // instead.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 13:
                Object instance = ExecutorsRegistrar.a;
                return Empty.INSTANCE;
            case 7:
                Set resolveAll = container.resolveAll(QualifiedKey.of(Component.class));
                ContextBridge instance13 = ContextBridge.instance;
                // Lazily creates one shared ContextBridge. The second null check under the class
                // lock stops a thread that waited on the lock from replacing an instance another
                // thread just stored.
                if (instance13 == null) {
                    synchronized (ContextBridge.class) {
                        instance13 = ContextBridge.instance;
                        if (instance13 == null) {
                            instance13 = new ContextBridge(0);
                            ContextBridge.instance = instance13;
                        }
                    }
                }
                return new SetProvider(resolveAll, instance13);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public SpanResult create(SpanSource context) {
        switch (this.kind) {
            case 26:
                // Kinds 25 and 26 call selectHelper with different policies, 24 and 23 adjust the
                // start or the end, and every other kind uses adjustNone.
                return TextSupportKt.selectHelper(context, Autofill.nullFactory);
            case 24:
                return SpanFactory.adjustStart(context);
            case 25:
                return TextSupportKt.selectHelper(context, MultiPolicy.KIND_SIXTEEN);
            case 23:
                return SpanFactory.adjustEnd(context);
            default:
                return SpanFactory.adjustNone(context);
        }
    }
}
