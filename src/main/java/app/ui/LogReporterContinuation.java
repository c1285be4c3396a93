/*
 * Holds resume state for a suspended call of LogReporter.collectReport: the value that arrives on
 * resume and a label counter.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogReporterContinuation extends ContinuationImpl {
    public int label;
    public final LogReporter owner;
    public Object result;

    public LogReporterContinuation(LogReporter logReporter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = logReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before collectReport is re-entered with null arguments and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.collectReport(null, null, this);
        // A suspension marker is passed back as it is; any other outcome is wrapped in a
        // ResultBox.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
