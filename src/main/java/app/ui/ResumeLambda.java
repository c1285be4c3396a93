package app.ui;

import kotlin.coroutines.Continuation;

import app.ui.z50;

public final class ResumeLambda extends z50 {
    public Object result;
    public int label;
    public final Emitter this$0;

    public ResumeLambda(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.this$0 = emitter;
    }

    @Override
    public final Object n(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
