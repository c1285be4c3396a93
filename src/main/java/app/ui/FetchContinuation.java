/*
 * Holds a suspended Loader.load call; on resume it stores the result, sets the sign bit of
 * resultFlags and calls load again with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final Loader fetcher;
    public Object result;
    public int resultFlags;

    public FetchContinuation(Loader loader, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.fetcher.load(this);
    }
}
