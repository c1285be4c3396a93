package app.ui;

public final class ContinuationState extends ContinuationImpl3 {
    public Object L$0;
    public StreamProcessor L$1;
    public StreamCursor L$2;
    public Object result;
    public int label;
    public final StreamProcessor owner;

    public ContinuationState(StreamProcessor processor, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = processor;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamProcessor.c(this.owner, null, this);
    }
}
