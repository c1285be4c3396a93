/*
 * Snaps a shared offset to one of two rest positions. invoke builds a fresh copy bound to the
 * given continuation and runs its body at once; the body reads state and writes back either 0 or
 * minus limit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ClampOffsetLambda extends LambdaBase implements Function3 {
    public final float limit;

    public final Fling state;

    public ClampOffsetLambda(float limit, Fling state, Continuation completion) {
        super(3, completion);
        this.limit = limit;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object translationY, Object completion) {
        ((Number) translationY).floatValue();
        return new ClampOffsetLambda(limit, state, (Continuation) completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float min = -limit;
        // Halfway rule: limit 100 gives min -100 and threshold -50, so -60 snaps to -100 and -40
        // snaps to 0.
        state.setFloatValue(!(state.getFloatValue() <= min / 2.0f) ? 0.0f : min);
        return UnitValue.INSTANCE;
    }

}
