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

/** Job 10: the settings screen's floating window setter (as ScreenHost builds it) starts and stops the panel service. */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {
    static void tap(ComposeView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getOwnerView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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
        SettingsRepository settings = openSettings(activity);
        new SettingsSetter(settings, 6).invoke(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(LiquidFloatingWindowService.class.getName(), started.getComponent().getClassName());

        new SettingsSetter(settings, 6).invoke(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LiquidFloatingWindowService.class.getName(), shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
