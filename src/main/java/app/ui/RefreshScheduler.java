/*
 * Schedules a refresh task on the provided background executor after intervalMinutes minutes.
 * scheduled is static, so once any instance sets it, every later call on any instance returns
 * early, and nothing shown here resets it.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RefreshScheduler implements RefreshTrigger {
    public static boolean scheduled;
    public final int intervalMinutes;
    public final Provider provider;
    public final MultiTask dispatcher;

    public RefreshScheduler(Provider provider) {
        MultiTask multiTask = MultiTask.VARIANT_5;
        this.dispatcher = multiTask;
        this.provider = provider;
        // Always 10, since both arguments to max are constants.
        this.intervalMinutes = Math.max(5, 10);
    }

    @Override
    public final void scheduleRefresh() {
        // The class-wide lock makes the check and the setting of scheduled atomic across instances
        // and threads.
        synchronized (RefreshScheduler.class) {
            if (scheduled) {
                return;
            }
            DeferredTask task = new DeferredTask(18, this);
            long interval = this.intervalMinutes;
            TimeUnit timeUnit = TimeUnit.MINUTES;
            BackgroundExecutor executor = (BackgroundExecutor) this.provider.get();
            RefreshRunnable runnable = new RefreshRunnable(this, task, executor, interval);
            // The provider's executor must be a DelegatingExecutor, or this cast throws
            // ClassCastException; its delegate does the actual scheduling.
            DelegatingExecutor delegatingExecutor = (DelegatingExecutor) executor;
            delegatingExecutor.getClass();
            ListenableTask listenableTask = new ListenableTask(Executors.callable(runnable, null));
            ScheduledFuture future = delegatingExecutor.delegate.schedule(listenableTask, interval, timeUnit);
            ScheduledTask scheduledTask = new ScheduledTask(listenableTask, future);
            scheduledTask.addListener(new DeferredTask(16, scheduledTask), InlineExecutor.INSTANCE);
            scheduled = true;
        }
    }
}
