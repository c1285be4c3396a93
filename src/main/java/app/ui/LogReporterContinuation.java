package app.ui;

public final class LogReporterContinuation extends ContinuationImpl3 {
    public int label;
    public final LogReporter owner;
    public Object result;

    public LogReporterContinuation(LogReporter logReporter, ContinuationImpl3 completion) {
        super(completion);
        this.owner = logReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.report(null, null, this);
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
