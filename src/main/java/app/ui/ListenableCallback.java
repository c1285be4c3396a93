package app.ui;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Listens to a future and completes itself with its value turned into type by the mapper, or with its failure. */
public final class ListenableCallback extends ListNode implements Runnable {
    public final ListenableFuture source;
    public final Class type;
    public final ResultMapper mapper;

    public ListenableCallback(ListenableFuture source, Class type, ResultMapper mapper) {
        this.source = source;
        this.type = type;
        this.mapper = mapper;
    }

    @Override
    public final void run() {
        if (this.source.isCancelled()) {
            cancel(false);
            return;
        }
        try {
            setResult(this.mapper.map(Futures.getDone(this.source), this.type));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (RuntimeException e) {
            setException(e);
        }
    }
}
