/*
 * Static wrapper returning a View's state description from the platform getter.
 */
package app.ui;

import android.view.View;

public abstract class ViewStateDescriptionHelper {
   public static CharSequence getStateDescription(View view) {
      return view.getStateDescription();
   }
}
