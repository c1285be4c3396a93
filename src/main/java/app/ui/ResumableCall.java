package app.ui;

/**
 * Holds the locals of SuspendActions.perform so they survive a suspension and come back when the
 * call resumes.
 */
public final class ResumableCall extends ContinuationImpl2 {
    public vv0 owner;
    public ScrollDensity scope;
    public float progress;
    public TaskDispatcher dispatcher;
    public StateHolder stateHolder;
    public ag2 job;

    public ResumableCall(x50 continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the rest, then re-enters perform with this same
        // frame.
        this.label |= Integer.MIN_VALUE;
        return SuspendActions.perform(null, 0L, null, this);
    }
}
