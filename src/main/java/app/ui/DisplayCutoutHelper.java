/*
 * Lets a window's content extend into the display cutout along the short screen edges, by setting
 * the cutout mode on its layout attributes.
 */
package app.ui;

import android.view.Window;
import android.view.WindowManager;

import app.ui.BarStyler;

public class DisplayCutoutHelper extends BarStyler {

    public void adjustLayoutInDisplayCutoutMode(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
