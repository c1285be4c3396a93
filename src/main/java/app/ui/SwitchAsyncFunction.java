/*
 * One FutureTransform whose branch picks what apply does with its argument and the stored target.
 * The branches conditionally prefetch settings, run work on an executor, unwrap a supplied future,
 * apply a Guava Function, refresh a store, or throw the stored IOException. Any throwable from a
 * branch is rethrown unchanged through sneakyThrow, so a checked IOException reaches the caller as
 * is.
 */
package app.ui;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class SwitchAsyncFunction implements FutureTransform {
    public final int branch;
    public final Object target;

    public SwitchAsyncFunction(int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
    }

    @Override
    public final ListenableFuture apply(Object argument) {
        try {
            switch (this.branch) {
                case 0:
                    {
                        SettingsLoader loader = (SettingsLoader) this.target;
                        int typeValue = ((ResultStatus) argument).code;
                        // The prefetch runs only for these listed status codes and only while the
                        // store is not ready; every path returns an already completed void future.
                        if ((typeValue == 29501
                                || typeValue == 29537
                                || typeValue == 29538
                                || typeValue == 29539
                                || typeValue == 29540
                                || typeValue == 29541
                                || typeValue == 29542
                                || typeValue == 29543
                                || typeValue == 29544) && !loader.store.isReady()) {
                            loader.prefetchSettings();
                        }
                        return Futures.immediateVoidFuture();
                    }
                case 1:
                    {
                        WorkRunner runner = (WorkRunner) this.target;
                        WorkRequest request = (WorkRequest) argument;
                        // getClass serves as a null check on runner before it is used.
                        runner.getClass();
                        PendingWork work = new PendingWork(runner, request);
                        TaskExecutor executor = ((ExecutorProvider) runner.executorProvider).executor();
                        ListenableTask task = new ListenableTask(work);
                        ((ExecutorWrapper) executor).execute(task);
                        // The caller gets back the same task that was submitted to the executor,
                        // not a separate future.
                        return task;
                    }
                case 2:
                    {
                        LazyFutureHolder holder = (LazyFutureHolder) this.target;
                        Void unused = (Void) argument;
                        return FutureUtils.wrap((ListenableFuture) holder.futureSupplier.get());
                    }
                case 3:
                    // Function.apply runs synchronously here, so its exception is caught below
                    // rather than returned as a failed future.
                    return Futures.immediateFuture(((Function) this.target).apply(argument));
                case 4:
                    {
                        StoreRefresher refresher = (StoreRefresher) this.target;
                        RefreshResult result = (RefreshResult) argument;
                        return refresher.store.refresh();
                    }
                default:
                    {
                        // The argument IOException is attached to the stored one as suppressed
                        // before the stored one is thrown.
                        Throwable error = (IOException) this.target;
                        error.addSuppressed((IOException) argument);
                        throw error;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
