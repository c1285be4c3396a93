/*
 * Continuation used when Emitter.emit suspends: on resume it keeps the result, sets the sign bit
 * of label and calls emit again with itself to continue.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLambda extends ContinuationImpl {
    public Object result;
    public int label;
    public final Emitter this$0;

    public ResumeLambda(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.this$0 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
