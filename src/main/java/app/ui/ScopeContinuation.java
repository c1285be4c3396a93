/*
 * Continuation that resumes an Emitter's emit. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, and then calls emit again with this same continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public final Emitter delegate;
    public int label;
    public Object result;

    public ScopeContinuation(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.delegate = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.delegate.emit(null, this);
    }
}
