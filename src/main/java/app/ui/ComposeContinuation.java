package app.ui;

public final class ComposeContinuation extends ContinuationImpl3 {

    public final MotionOwner owner;

    public int bits;

    public int label;
    public int step;
    public Object input;
    public BoundsRect parent;
    public Object result;

    public ComposeContinuation(MotionOwner owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.bits |= Integer.MIN_VALUE;
        return MotionOwner.process(this.owner, null, null, this);
    }
}
