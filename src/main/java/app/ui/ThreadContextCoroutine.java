/*
 * Continuation wrapper that keeps a saved thread context in a ThreadLocal, as a Pair2 of the
 * context and its previous value. The constructor may record such a pair, and clearThreadContext
 * restores and removes it on cancellation or resume. resumeWith installs the delegate's context
 * around the delegate call and restores it afterwards, unless the thread context update says
 * otherwise.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public final class ThreadContextCoroutine extends CoroutineBase {
    /**
     * Volatile flag that is set once any pair is stored and never reset, so later checks also
     * depend on the ThreadLocal's contents.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ThreadContextCoroutine(Continuation delegate, m70 context) {
        // UNDISPATCHED is added to the context only when it is missing.
        super(delegate, context.get(zs.UNDISPATCHED) == null ? context.plus(zs.UNDISPATCHED) : context);
        if (!(delegate.getContext().get(i11.KEY) instanceof o70)) {
            Object threadContext = tt.saveThreadContext(context, null);
            tt.restoreThreadContext(context, threadContext);
            setThreadContext(context, threadContext);
        }
    }

    @Override
    public final void onCancellation() {
        clearThreadContext();
    }

    public final boolean checkAndClear() {
        boolean valid = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        // Returns true when no pair was ever recorded or one is still stored, and clears this
        // thread's entry in either case.
        return !valid;
    }

    @Override
    public final void resumeWith(Object result) {
        clearThreadContext();

        result = ResultBox.recoverResult(result);

        Continuation delegate = this.continuation;
        m70 context = delegate.getContext();
        Object threadContext = tt.saveThreadContext(context, null);
        ThreadContextCoroutine updated = null;

        if (threadContext != tt.UNDEFINED) {
            updated = AtomicUpdaterBase.updateThreadContext(delegate, context, threadContext);
        }

        try {
            delegate.resumeWith(result);
        } finally {
            // The context is restored unless updateThreadContext returned a coroutine whose
            // checkAndClear gives false.
            if (updated == null || updated.checkAndClear()) {
                tt.restoreThreadContext(context, threadContext);
            }
        }
    }

    public final void clearThreadContext() {
        if (this.threadLocalIsSet) {
            Pair2 saved = (Pair2) this.contextHolder.get();
            if (saved != null) {
                tt.restoreThreadContext((m70) saved.first, saved.second);
            }
            this.contextHolder.remove();
        }
    }

    public final void setThreadContext(m70 context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair2(context, oldValue));
    }
}
