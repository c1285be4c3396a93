package app.ui;

import com.google.common.util.concurrent.SettableFuture;

/** Completes an OwnedFuture from outside; a cancel of the future clears it and sets result to null. */
public final class Completer {
    public Object value;
    public OwnedFuture task;
    public final SettableFuture result = SettableFuture.create();
}
