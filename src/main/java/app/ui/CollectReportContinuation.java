package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Frame of LogReporter.collectReport: on resume it stores the result, sets the sign bit of label and re-enters collectReport.
public final class CollectReportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogReporter owner;

    public CollectReportContinuation(LogReporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectReport(null, null, this);
    }
}
