/*
 * Serves as a future transform: the fetched value it receives is written to the flag snapshot
 * store, then an already completed void future is returned so the chain can go on.
 */
package app.ui;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stores a fetched flag snapshot (kind 1) once the fetch is in. */
public final class StoreUpdateFunction implements FutureTransform {
    public final int kind;
    public final FlagSnapshotStore store;

    public StoreUpdateFunction(int kind, FlagSnapshotStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public ListenableFuture apply(Object argument) throws Exception {
        // A non-FlagSnapshot argument throws here, and so does a failing write, before any future
        // is made.
        this.store.write((FlagSnapshot) argument);
        return Futures.immediateVoidFuture();
    }
}
