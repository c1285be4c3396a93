/*
 * Listens for shared-preference changes and, for one specific key, refreshes status by calling
 * AppInfoKt.updateStatus with the constructor's preferences, context and state holder.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final SharedPreferences prefs;
   public final Context context;
   public final MutableState2 callback;

   public PreferenceWatcher(SharedPreferences prefs, Context context, MutableState2 callback) {
      this.prefs = prefs;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      // The hash test rejects most keys before equals confirms the match; a null key is ignored.
      if (key != null && key.hashCode() == -171533438 && key.equals(AppUtils.xorToString(new byte[]{}, new byte[]{}))) {
         AppInfoKt.updateStatus(this.prefs, this.context, this.callback);
      }
   }
}
