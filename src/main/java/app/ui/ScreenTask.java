/*
 * Runnable that carries one of three jobs, chosen by kind, with three untyped argument slots whose
 * types depend on the kind. Kind 0 records the current screen on a ScreenTracker, kind 1 sets a
 * user property through a TaskScheduler, and any other kind logs a screen_view event through a
 * ScreenService. The Bundle constructor always selects the last job.
 */
package app.ui;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenTask implements Runnable {
   public final Object arg3;
   public final Object arg1;
   public final Object arg2;
   public final int kind;
   public final Object target;
   public final long timestamp;

   /**
    * The slots are cast in run according to kind, so a type mismatch surfaces there as
    * ClassCastException rather than here.
    */
   public ScreenTask(Object target, String arg1, String arg2, Object arg3, long timestamp, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.timestamp = timestamp;
      this.target = target;
   }

   public ScreenTask(ScreenService service, Bundle params, ScreenInfo screen, ScreenInfo otherScreen, long timestamp) {
      this.kind = 2;
      this.arg1 = params;
      this.arg2 = screen;
      this.arg3 = otherScreen;
      this.timestamp = timestamp;
      Objects.requireNonNull(service);
      this.target = service;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // The caller's Bundle is changed in place: screen_name and screen_class are removed
            // before the screen_view parameters are built from it.
            Bundle params = (Bundle) this.arg1;
            params.remove("screen_name");
            params.remove("screen_class");
            ScreenService service = (ScreenService) this.target;
            MeasurementUtils utils = ((MeasurementService) service.service).utils;
            MeasurementService.checkUtils(utils);
            Bundle eventParams = utils.buildEventParams("screen_view", params, null, false);
            service.logScreenView((ScreenInfo) this.arg2, (ScreenInfo) this.arg3, this.timestamp, true, eventParams);
         } else {
            TaskScheduler scheduler = (TaskScheduler) this.target;
            String origin = (String) this.arg1;
            String name = (String) this.arg2;
            Object value = this.arg3;
            scheduler.setUserProperty(this.timestamp, value, origin, name);
         }

      } else {
         String key = (String) this.arg2;
         ScreenTracker tracker = (ScreenTracker) this.target;
         String screenClass = (String) this.arg1;
         // A null screen class clears the active screen, but only when no key is active or the
         // active key matches this one. A different active key is left untouched.
         if (screenClass == null) {
            MeasurementComponent component = tracker.component;
            component.getScheduler().checkOnWorkerThread();
            String activeKey = component.activeKey;
            if (activeKey == null || activeKey.equals(key)) {
               component.activeKey = key;
               component.activeScreen = null;
            }
         } else {
            // With a screen class, the new ScreenInfo and key replace the active ones regardless
            // of the previous key.
            String screenName = (String) this.arg3;
            ScreenInfo screen = new ScreenInfo(screenName, screenClass, this.timestamp);
            MeasurementComponent component = tracker.component;
            component.getScheduler().checkOnWorkerThread();
            String activeKey = component.activeKey;
            if (activeKey != null) {
               activeKey.equals(key);
            }

            component.activeKey = key;
            component.activeScreen = screen;
         }

      }
   }
}
