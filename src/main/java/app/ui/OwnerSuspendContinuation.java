/*
 * Continuation for a suspending PatchCache.prepareCopy call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls prepareCopy again with this continuation. It
 * passes the suspension marker straight through and wraps any other value in ResultBox.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final PatchCache owner;
    public int label;

    public OwnerSuspendContinuation(PatchCache $receiver, ContinuationImpl $continuation) {
        super($continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.prepareCopy(null, null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
