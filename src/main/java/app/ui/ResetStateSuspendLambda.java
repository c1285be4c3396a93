/*
 * Runs a suspend block that resets a shared MutableState2, with two behaviours chosen by
 * constructor argument order. Calling the boolean-first constructor gives branch 0, which sets the
 * state to false when flag is true. Calling the state-first constructor gives branch 1, which sets
 * the state to null if it holds a value. invoke copies the lambda through create and runs the copy
 * at once with UnitValue, and create keeps the branch by calling the constructor that matches it.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateSuspendLambda extends LambdaBase implements Function2 {
    public final int branch;
    public final MutableState2 stateHolder;
    public final boolean flag;

    public ResetStateSuspendLambda(boolean flag, MutableState2 stateHolder, Continuation completion) {
        super(2, completion);
        // The branch is fixed by which constructor is called, not by any argument value. create
        // depends on this to rebuild the same variant.
        this.branch = 0;
        this.flag = flag;
        this.stateHolder = stateHolder;
    }

    public ResetStateSuspendLambda(MutableState2 stateHolder, boolean flag, Continuation completion) {
        super(2, completion);
        this.branch = 1;
        this.stateHolder = stateHolder;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object object) {
        switch (this.branch) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope)coroutineScope;
                final Continuation cont = (Continuation)object;
                // A fresh copy bound to the given continuation does the work, so this instance can
                // be invoked again.
                final ResetStateSuspendLambda lambda = (ResetStateSuspendLambda) this.create(scope, cont);
                final UnitValue unit = UnitValue.INSTANCE;
                // The result of invokeSuspend is not returned. invoke always gives back UnitValue.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                final CoroutineScope scope = (CoroutineScope)coroutineScope;
                final Continuation cont = (Continuation)object;
                final ResetStateSuspendLambda lambda = (ResetStateSuspendLambda) this.create(scope, cont);
                final UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object suspendState, Continuation componentName) {
        switch (this.branch) {
            case 0: {
                return new ResetStateSuspendLambda(this.flag, this.stateHolder, componentName);
            }
            default: {
                return new ResetStateSuspendLambda(this.stateHolder, this.flag, componentName);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final int branch = this.branch;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState2 state = this.stateHolder;
        switch (branch) {
            case 0: {
                // throwOnFailure rethrows if the resumed value is a failed Result, so a failure
                // stops the reset before the state is touched.
                ResultKt.throwOnFailure(object);
                // With flag false, branch 0 leaves the state unchanged.
                if (this.flag) {
                    float spacing = DownloadProgressKt.smallSpacing;
                    state.setValue(false);
                }
                break;
            }
            default:
                ResultKt.throwOnFailure(object);
                Object argument = (Object) state.getValue();
                // The null check skips the write when the state is already empty, so nothing
                // changes in that case.
                if (argument != null) {
                    state.setValue(null);
                }
        }

        return unit;
    }
}
