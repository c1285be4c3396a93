/*
 * Handles a broadcast according to the kind fixed at construction. Kinds 0 and 1 react to the
 * proxy-change action by running a task on the listener's looper thread. Kind 1 first records a
 * sample in a shared, lock-guarded histogram store. Any other kind sends measurement actions for a
 * MeasurementComponent to its scheduler. target is cast on every receive to match the kind, so the
 * two must agree or a ClassCastException follows.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.chromium.base.TraceEvent;
import org.chromium.net.ProxyChangeListener;

public final class ProxyChangeReceiver extends BroadcastReceiver {
   public final int kind;
   public final Object target;

   public ProxyChangeReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Binding a listener this way selects kind 1, so every broadcast also records the histogram
    * sample.
    */
   public ProxyChangeReceiver(ProxyChangeListener listener) {
      this.kind = 1;
      this.target = listener;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
            // try-with-resources closes the trace event even when the task throws.
            try (TraceEvent event = TraceEvent.scoped("")) {
               if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {
                  ProxyChangeListener listener = (ProxyChangeListener)this.target;
                  v4 task = new v4(11, listener, intent);
                  // Run directly on the listener's looper, otherwise hand over to its handler.
                  if (listener.mLooper == Looper.myLooper()) {
                     task.run();
                  } else {
                     // The intent is captured in the task, so it stays available after onReceive
                     // has returned.
                     listener.mHandler.post(task);
                  }
               }
            }
            return;
         case 1:
            try (TraceEvent event = TraceEvent.scoped("")) {
               // The store holds three things: first is the name-to-histogram map, second is the
               // lock guarding it, and third counts failed records and refused creations.
               DrawContext registry = HistogramStore.state;
               AtomicInteger failures = (AtomicInteger)registry.third;
               HashMap histograms = (HashMap)registry.first;
               ReentrantReadWriteLock lock = (ReentrantReadWriteLock)registry.second;
               // A read lock lets many receivers look the histogram up at the same time.
               lock.readLock().lock();
               Histogram existing;
               try {
                  existing = (Histogram)histograms.get("Net.ProxyChangeListener.ReflectedCall");
                  // A false from record(0) counts as a failure. A missing histogram is left to the
                  // write-locked path below.
                  if (existing != null && !existing.record(0)) {
                     failures.incrementAndGet();
                  }
               } finally {
                  lock.readLock().unlock();
               }

               // The read lock is already released here because a ReentrantReadWriteLock cannot
               // upgrade a held read lock to a write lock; trying would deadlock.
               if (existing == null) {
                  lock.writeLock().lock();
                  try {
                     // The histogram is looked up again because another thread may have created it
                     // between the two locks, and putting a second instance would replace that
                     // one.
                     Histogram histogram = (Histogram)histograms.get("Net.ProxyChangeListener.ReflectedCall");
                     if (histogram == null) {
                        // The store holds at most 256 histograms.
                        if (histograms.size() >= 256) {
                           // At the cap the sample is dropped and only the failure counter grows.
                           failures.incrementAndGet();
                        } else {
                           histogram = new Histogram(1, "Net.ProxyChangeListener.ReflectedCall");
                           histograms.put("Net.ProxyChangeListener.ReflectedCall", histogram);
                        }
                     }

                     // The sample is recorded while the write lock is still held; histogram is
                     // null here only when the cap refused to create it.
                     if (histogram != null && !histogram.record(0)) {
                        failures.incrementAndGet();
                     }
                  } finally {
                     lock.writeLock().unlock();
                  }
               }

               // The sample is recorded for every broadcast whatever its action, but only the
               // proxy-change action goes on to the listener.
               if ("android.intent.action.PROXY_CHANGE".equals(intent.getAction())) {
                  ProxyChangeListener listener = (ProxyChangeListener)this.target;
                  // Unlike kind 0, this task captures the receiver itself rather than the
                  // listener.
                  v4 task = new v4(12, this, intent);
                  if (listener.mLooper == Looper.myLooper()) {
                     task.run();
                  } else {
                     listener.mHandler.post(task);
                  }
               }
            }
            return;
         default: {
            MeasurementComponent component = (MeasurementComponent)this.target;
            // A null intent, or a null action further down, only logs a warning and returns.
            if (intent == null) {
               // Each logger and scheduler goes through checkInitialized before it is used.
               MeasurementLogger logger = component.logger;
               MeasurementComponent.checkInitialized(logger);
               logger.warn.log("App receiver called with null intent");
            } else {
               String action = intent.getAction();
               if (action == null) {
                  MeasurementLogger logger = component.logger;
                  MeasurementComponent.checkInitialized(logger);
                  logger.warn.log("App receiver called with null action");
               } else {
                  // The hash is compared first and equals confirms it. A matching hash with a
                  // different string falls through to the unknown-action warning.
                  int hashCode = action.hashCode();
                  if (hashCode != -1928239649) {
                     if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        MeasurementLogger logger = component.logger;
                        MeasurementComponent.checkInitialized(logger);
                        logger.verbose.log("[sgtm] App Receiver notified batches are available");
                        MeasurementScheduler scheduler = component.scheduler;
                        MeasurementComponent.checkInitialized(scheduler);
                        // The batches action posts a task bound to this receiver, while the
                        // triggers action posts one bound to the component.
                        scheduler.post(new SwitchRunnable(20, this));
                        return;
                     }
                  } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                     // Flags are loaded before the triggers flag is read. When that flag is off,
                     // the action returns without logging anything.
                     FeatureFlags.ensureLoaded();
                     if (!component.config.isEnabled(null, MeasurementFlags.triggersFlag)) {
                        return;
                     }

                     MeasurementLogger logger = component.logger;
                     MeasurementComponent.checkInitialized(logger);
                     logger.verbose.log("App receiver notified triggers are available");
                     MeasurementScheduler scheduler = component.scheduler;
                     MeasurementComponent.checkInitialized(scheduler);
                     scheduler.post(new SwitchRunnable(21, component));
                     return;
                  }

                  // Reached for any action other than the two handled above, including strings
                  // whose hash matches by chance.
                  MeasurementLogger logger = component.logger;
                  MeasurementComponent.checkInitialized(logger);
                  logger.warn.log("App receiver called with unknown action");
               }
            }
            return;
         }
      }
   }
}
