/*
 * Resumption state for StreamProcessor.c, holding saved locals L$0 to L$2, the last result and a
 * label. On resume it stores the result, sets label's top bit and calls c again with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object L$0;
    public StreamProcessor L$1;
    public StreamCursor L$2;
    public Object result;
    public int label;
    public final StreamProcessor owner;

    public ContinuationState(StreamProcessor processor, ContinuationImpl continuationImpl3) {
        super(continuationImpl3);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamProcessor.c(this.owner, null, this);
    }
}
