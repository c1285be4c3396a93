/*
 * Coroutine body with six variants, chosen by the variant field, that drives one of two FlingState
 * animations on a SliderAnimationState. Variant 0 animates floatAnimation to 1.0, and variants 2
 * and 4 animate it to 0.0, all with floatSpring. Variant 1 snaps offsetAnimation to the state's
 * current offset, while variant 3 and every other value animate it there with offsetSpring. Each
 * variant is a two-stage machine: stage 0 starts the call and returns COROUTINE_SUSPENDED if the
 * call suspends, and stage 1 only checks the resumed result. Both paths end with the unit value.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpringAnimationCoroutine extends LambdaBase implements Function2 {
    /**
     * Resume point: 0 before the animation call and 1 after it; any other value fails with
     * IllegalStateException.
     */
    public int stage;
    public final SliderAnimationState animation;
    /**
     * Fixed at construction and carried over by create, so a fresh instance runs the same branch.
     */
    public final int variant;

    /**
     * super(2, ...) declares two parameters, matching Function2's scope and continuation
     * arguments.
     */
    public SpringAnimationCoroutine(SliderAnimationState sliderAnimationState, Continuation continuation4, int i) {
        super(2, continuation4);
        this.variant = i;
        this.animation = sliderAnimationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation4 = (Continuation) obj2;
        switch (i) {
            case 0:
                // Every case does the same thing: it builds a fresh coroutine bound to the given
                // continuation and runs it from stage 0 with the unit value as the first result.
                return ((SpringAnimationCoroutine) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((SpringAnimationCoroutine) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((SpringAnimationCoroutine) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((SpringAnimationCoroutine) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((SpringAnimationCoroutine) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((SpringAnimationCoroutine) create(coroutineScope, continuation4)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation4) {
        switch (this.variant) {
            case 0:
                return new SpringAnimationCoroutine(this.animation, continuation4, 0);
            case 1:
                return new SpringAnimationCoroutine(this.animation, continuation4, 1);
            case 2:
                return new SpringAnimationCoroutine(this.animation, continuation4, 2);
            case 3:
                return new SpringAnimationCoroutine(this.animation, continuation4, 3);
            case 4:
                return new SpringAnimationCoroutine(this.animation, continuation4, 4);
            default:
                return new SpringAnimationCoroutine(this.animation, continuation4, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The unit value is returned when the body completes, either without suspending or after
        // resuming.
        Object obj2 = UnitValue.INSTANCE;
        SliderAnimationState sliderAnimationState = this.animation;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                int i = this.stage;
                if (i != 0) {
                    if (i != 1) {
                        // A stage other than 0 or 1 means the coroutine was resumed in a state
                        // this code never sets.
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    }
                    // On resume, obj is the result of the suspended animation call; throwOnFailure
                    // rethrows if that result holds a failure, so animation errors surface here.
                    ResultKt.throwOnFailure(obj);
                } else {
                    // At stage 0, obj is the initial value passed in, and it is checked the same
                    // way before any work starts.
                    ResultKt.throwOnFailure(obj);
                    FlingState flingState = sliderAnimationState.floatAnimation;
                    Float f = new Float(1.0f);
                    // stage is set before the call so that a resume after suspension lands in the
                    // stage 1 branch instead of starting the animation again.
                    this.stage = 1;
                    // If animateTo suspends, the marker is returned so the caller waits; if not,
                    // execution falls through and completes at once.
                    if (FlingState.animateTo(flingState, f, sliderAnimationState.floatSpring, null, this, 12) == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            }
            case 1: {
                int i = this.stage;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlingState flingState = sliderAnimationState.offsetAnimation;
                    // The offset is read once at stage 0, so later changes to offset while the
                    // coroutine is suspended are not followed.
                    long j = sliderAnimationState.offset;
                    FloatValue skewed = new FloatValue(j);
                    this.stage = 1;
                    // snapTo jumps straight to the value without a spring, unlike the other
                    // variants.
                    if (flingState.snapTo(skewed, this) == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            }
            case 2: {
                int i = this.stage;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlingState flingState = sliderAnimationState.floatAnimation;
                    // Same as variant 0 except the target is 0.0f.
                    Float f = new Float(0.0f);
                    this.stage = 1;
                    if (FlingState.animateTo(flingState, f, sliderAnimationState.floatSpring, null, this, 12) == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            }
            case 3: {
                int i = this.stage;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlingState flingState = sliderAnimationState.offsetAnimation;
                    long j = sliderAnimationState.offset;
                    FloatValue skewed = new FloatValue(j);
                    this.stage = 1;
                    // Same offset target as variant 1, but animated with offsetSpring instead of
                    // snapped.
                    if (FlingState.animateTo(flingState, skewed, sliderAnimationState.offsetSpring, null, this, 12) == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            }
            case 4: {
                int i = this.stage;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    FlingState flingState = sliderAnimationState.floatAnimation;
                    // Behaves exactly like variant 2.
                    Float f = new Float(0.0f);
                    this.stage = 1;
                    if (FlingState.animateTo(flingState, f, sliderAnimationState.floatSpring, null, this, 12) == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            }
            default: {
                int i = this.stage;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(AppUtils.xorToString(new byte[]{}, new byte[]{}));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Gives variant 5, and any other value above 4, the same behaviour as variant
                    // 3.
                    FlingState flingState = sliderAnimationState.offsetAnimation;
                    long j = sliderAnimationState.offset;
                    FloatValue skewed = new FloatValue(j);
                    this.stage = 1;
                    if (FlingState.animateTo(flingState, skewed, sliderAnimationState.offsetSpring, null, this, 12) == coroutineState) {
                        return coroutineState;
                    }
                }
                return obj2;
            }
        }
    }
}
