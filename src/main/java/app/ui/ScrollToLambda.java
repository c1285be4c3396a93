package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Animates a float to a target with a spring: the tab bar thumb's position (its target is set first) or its press.
 */
public final class ScrollToLambda extends LambdaBase implements Function2 {
    public final IndicatorState state;
    public final FlingState animation;
    public final float target;
    public int stage;

    /** Moves the thumb's target to the value, and its position after it. */
    public ScrollToLambda(IndicatorState state, float target, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.animation = state.valueAnimation;
        this.target = target;
    }

    /** Animates the value to the target. */
    public ScrollToLambda(FlingState animation, float target, Continuation continuation) {
        super(2, continuation);
        this.state = null;
        this.animation = animation;
        this.target = target;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return this.state != null ? new ScrollToLambda(this.state, this.target, continuation) : new ScrollToLambda(this.animation, this.target, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScrollToLambda) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.stage == 0) {
            ResultKt.throwOnFailure(result);
            if (this.state != null) {
                this.state.offsetHolder.value.setValue(this.target);
            }
            this.stage = 1;
            Object done = FlingState.animateTo(this.animation, this.target, new Anchor(1.0f, 1000.0f, 0.001f), null, this, 12);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return UnitValue.INSTANCE;
    }
}
