package app.ui;

import java.util.ArrayList;

/** Continuations waiting for a signal, guarded by lock; a cancelled one is taken off the list (DispatchFunction3 kind 12). */
public final class AwaiterList {
    public final Object lock = new Object();
    public final ArrayList callbacks = new ArrayList();
}
