/*
 * Interface giving an activity's window bounds as a Rect, with a shared default in INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

    DefaultBoundsProvider INSTANCE = DefaultBoundsProvider.$$INSTANCE;

    Rect boundsOf(Activity activity);
}
