/*
 * Runs a two-argument suspend block with its receiver as a coroutine continuation and passes the
 * block's result to the completion. The label field keeps the step order: 0 before the first
 * resume, 1 while the block runs, 2 once a result was handed on.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/** A coroutine made from a suspend block and its receiver, in the caller's context: the first resume runs the block. */
public final class ScopedContinuation2 extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public ScopedContinuation2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
            // The block gets this continuation, so if it suspends, its later resume comes back
            // here with label 1.
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        // A third resume has no step left to run.
        throw new IllegalStateException("This coroutine had already completed");
    }
}
