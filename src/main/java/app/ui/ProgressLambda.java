/*
 * Runs one call of the suspending onProgress callback with a fixed percentage as a resumable
 * coroutine step. invoke builds a fresh copy through create, so each run starts at label 0, then
 * drives invokeSuspend. If the callback suspends, the coroutine machinery later calls
 * invokeSuspend again with the result.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Hands a download's new percentage to the suspending onProgress callback (SwitchLambda kind 15). */
public final class ProgressLambda extends LambdaBase implements Function2 {
    private final Function2 onProgress;
    private final int percent;
    private final int kind;
    private int label;

    public ProgressLambda(Function2 onProgress, int percent, Continuation continuation, int kind) {
        super(2, continuation);
        this.onProgress = onProgress;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProgressLambda(onProgress, percent, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressLambda) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label moves to 1 before the call, so a resume after suspension lands in the branch
            // that only checks the result.
            label = 1;
            // The percent is boxed for the generic callback, and the suspension marker is passed
            // up unchanged.
            if (onProgress.invoke(Integer.valueOf(percent), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
