package app.ui;

import android.view.Window;
import android.view.WindowManager;

import app.ui.ok0;

public class DisplayCutoutHelper extends ok0 {

    public void b(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
