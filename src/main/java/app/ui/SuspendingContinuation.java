/*
 * Continuation frame for PakPatcher.reimportBattleItemTables. Its fields keep that suspend
 * function's files, lists, iterator and counters across suspensions. invokeSuspend resumes the
 * function by calling it again with this frame.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class SuspendingContinuation extends ContinuationImpl {
    public final PakPatcher owner;
    public File cacheFile;
    public File tempFile;
    public List items;
    public List entries;
    public List pending;
    public Iterator iterator;
    public boolean started;
    public int index;
    public Object lastInput;
    public int stateBits;

    public SuspendingContinuation(PakPatcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastInput = result;
        // Stores the resume value, then sets the top bit of stateBits before re-entering. The
        // other arguments are passed as null and false; this frame is the argument carrying state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.reimportBattleItemTables(null, null, null, null, false, this);
    }
}
