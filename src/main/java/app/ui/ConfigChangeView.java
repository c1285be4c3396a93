/*
 * A bare View whose only behavior is to run the given callback on every configuration change it
 * receives.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
   public final Runnable callback;

   public ConfigChangeView(Runnable callback, Context context) {
      super(context);
      this.callback = callback;
   }

   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      this.callback.run();
   }
}
