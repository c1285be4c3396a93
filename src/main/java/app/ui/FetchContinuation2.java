package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Frame of PageFetcher.fetchPage: on resume it stores the result, sets the sign bit of label and re-enters fetchPage.
public final class FetchContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageFetcher owner;

    public FetchContinuation2(PageFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, null, this);
    }
}
