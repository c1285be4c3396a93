package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lk.mhzs.ui.MainActivity;
import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Job 10: the settings screen's floating window switch starts and stops the panel service. */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    static void tap(ComposeView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the settings list to its end; gives the centres' y of its clickable rows, top to bottom. */
    static java.util.List<Integer> rowsAtEnd(ComposeView view) {
        for (int k = 0; k < 8; k++) {
            long t = SystemClock.uptimeMillis();
            view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 380, 0));
            for (int i = 1; i <= 10; i++) {
                view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 150, 380 - 30 * i, 0));
            }
            view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 150, 80, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        java.util.List<Integer> rows = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[296x(\\d+) @ 12,(-?\\d+)\\] .*ClickableNode").matcher(view.getOwnerView().dumpTree());
        while (m.find()) {
            int y = Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(1)) / 2;
            if (y > 64 && y < 405) {
                rows.add(y);
            }
        }
        return rows;
    }

    /** Starts MainActivity without its intro and opens the settings tab; gives its settings view model. */
    static SettingsRepository openSettings(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        tap(view, 267, 430);
        for (Object model : activity.getModelStore().map.values()) {
            if (model instanceof SettingsRepository) {
                return (SettingsRepository) model;
            }
        }
        throw new AssertionError(view.getOwnerView().dumpTree());
    }

    @Test
    public void settingsSwitchStartsAndStopsThePanelService() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ui_settings", 0).edit().putBoolean("enable_intro_animation", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(activity);
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        java.util.List<Integer> rows = rowsAtEnd(view);
        tap(view, 150, rows.get(rows.size() - 2));   // the floating window switch
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(LiquidFloatingWindowService.class.getName(), started.getComponent().getClassName());

        tap(view, 150, rows.get(rows.size() - 2));
        assertEquals(LiquidFloatingWindowService.class.getName(), shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
