/*
 * Holds a suspended ComposeModifier.process call between suspensions, keeping its state, scope and
 * last result, and re-enters process with itself when resumed.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public final ComposeModifier owner;
    public Dispatchers2 state;
    public LambdaBase scope;
    public Object result;
    public int resultFlags;

    public ChainContinuation(ComposeModifier composeModifier, Continuation continuation4) {
        super(continuation4);
        this.owner = composeModifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption by setting the sign bit before handing control back to process with
        // null arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
