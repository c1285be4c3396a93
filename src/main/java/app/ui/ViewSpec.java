package app.ui;

import java.util.Map;

public final class ViewSpec implements ObservedSpec {
    public final int key;
    public final int string;
    public final Map callable;
    public final Function1 context;

    public ViewSpec(int i, int i2, Map obj, Function1 function1) {
        this.key = i;
        this.string = i2;
        this.callable = obj;
        this.context = function1;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final int getString() {
        return this.string;
    }

    @Override
    public final Map getCallable() {
        return this.callable;
    }

    @Override
    public final Function1 getContext() {
        return this.context;
    }

    @Override
    public final int getKey() {
        return this.key;
    }
}
