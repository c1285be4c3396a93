package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

/** The suspended state of SlotCache.fetchSlot while the pak is unpacked on the IO dispatcher. */
public final class FetchSlotContinuation extends ContinuationImpl {
    public final SlotCache owner;
    public File metaFile;
    public String cacheKey;
    public Object result;
    public int label;

    public FetchSlotContinuation(SlotCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSlot(null, null, 0, null, null, this);
    }
}
