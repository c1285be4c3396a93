/*
 * Wraps an okio Sink so that I/O errors go to a callback instead of reaching the caller. The first
 * IOException from write, flush or close sets failed and is passed to errorHandler. After that,
 * writes throw the data away and flushes do nothing, but close still reaches the delegate.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultTolerantSink extends ForwardingSink {
    public final Function1 errorHandler;
    /**
     * Once true it never resets, so a single failure silences the sink for the rest of its life.
     */
    public boolean failed;

    public FaultTolerantSink(Sink delegate, Function1 errorHandler) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.errorHandler = errorHandler;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // The bytes are skipped rather than left in place, so the caller's buffer still drains
            // as if the write had worked.
            source.skip(byteCount);
            return;
        }
        try {
            delegate().write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the handler runs, so a handler that writes back into this
            // sink already sees it as failed.
            failed = true;
            errorHandler.invoke(e);
        }
    }

    @Override
    public final void close() {
        // Close is not guarded by failed, so the delegate is released even after a write error. A
        // close error can be a second call to errorHandler.
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            errorHandler.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (failed) return;
        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            errorHandler.invoke(e);
        }
    }
}
