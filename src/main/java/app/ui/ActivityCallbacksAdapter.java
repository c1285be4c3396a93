package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Preconditions.checkNotNullParameter(activity, "activity");
   }

   public void onActivityDestroyed(Activity activity) {
      Preconditions.checkNotNullParameter(activity, "activity");
   }

   public void onActivityPaused(Activity activity) {
      Preconditions.checkNotNullParameter(activity, "activity");
   }

   public void onActivityResumed(Activity activity) {
      Preconditions.checkNotNullParameter(activity, "activity");
   }

   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Preconditions.checkNotNullParameter(activity, "activity");
      Preconditions.checkNotNullParameter(outState, "outState");
   }

   public void onActivityStarted(Activity activity) {
      Preconditions.checkNotNullParameter(activity, "activity");
   }

   public void onActivityStopped(Activity activity) {
      Preconditions.checkNotNullParameter(activity, "activity");
   }
}
