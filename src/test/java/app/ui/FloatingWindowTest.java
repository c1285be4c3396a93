package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lk.mhzs.ui.MainActivity;
import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating window: the settings screen's floating window switch starts the panel service, whose panel is used by taps. */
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

    /** Points (x, y) just inside the top left corners of the clickable nodes of a view that shows, in tree order: the whole control takes a tap. */
    static java.util.List<int[]> clickables(ComposeView view) {
        java.util.List<int[]> found = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[(\\d+)x(\\d+) @ (-?\\d+),(-?\\d+)\\] .*ClickableNode").matcher(view.getOwnerView().dumpTree());
        while (m.find()) {
            if (Integer.parseInt(m.group(2)) > 0) {
                found.add(new int[] {Integer.parseInt(m.group(3)) + 1, Integer.parseInt(m.group(4)) + 1});
            }
        }
        return found;
    }

    /** The right edge of the first node whose modifiers begin with the given ones. */
    static int right(ComposeView view, String modifiers) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[(\\d+)x\\d+ @ (-?\\d+),-?\\d+\\] " + modifiers).matcher(view.getOwnerView().dumpTree());
        assertTrue(m.find());
        return Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2));
    }

    static java.util.List<View> windows(LiquidFloatingWindowService service) {
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    static void tap(ComposeView view, int[] at, int times) {
        for (int i = 0; i < times; i++) {
            tap(view, at[0], at[1]);
        }
    }

    /**
     * The settings switch starts the service with its intent; the panel's Hide shrinks it to the bubble's bar window, a
     * tap on the bubble brings the panel back; its controls act on the service: larger panel, overlay bar on/off, bar
     * width within 80..520 dp, and Close turns the setting off, which the switch shows, and stops the service. The switch off stops it too.
     */
    @Test
    public void settingsSwitchStartsThePanelWhoseControlsActOnTheService() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ui_settings", 0).edit().putBoolean("enable_intro_animation", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(activity);
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        java.util.List<Integer> rows = rowsAtEnd(view);
        tap(view, 150, rows.get(rows.size() - 2));   // the floating window switch
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(LiquidFloatingWindowService.class.getName(), started.getComponent().getClassName());

        ServiceController<LiquidFloatingWindowService> controller = Robolectric.buildService(LiquidFloatingWindowService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        LiquidFloatingWindowService service = controller.get();
        assertEquals(20240529, shadowOf(service).getLastForegroundNotificationId());
        ComposeView panel = service.panelView;
        float density = service.getResources().getDisplayMetrics().density;
        tap(panel, clickables(panel).get(0), 1);   // Hide
        assertEquals((int) (128 * density) + "x" + (int) (34 * density), panel.getWidth() + "x" + panel.getHeight());
        assertEquals(1, clickables(panel).size());
        tap(panel, clickables(panel).get(0), 1);   // the bubble
        assertEquals((int) (292 * density), panel.getHeight());
        java.util.List<int[]> controls = clickables(panel);   // Hide, Close, Large panel, Overlay bar, -, +
        assertEquals(6, controls.size());
        assertEquals("Hide and Close keep the title row's spacing", right(panel, "ClickableNode PaddingModifier2") + (int) (8 * density), controls.get(1)[0] - 1);
        tap(panel, controls.get(2), 1);
        assertEquals((int) (316 * density), panel.getHeight());
        tap(panel, controls.get(3), 1);
        assertTrue(windows(service).contains(service.overlayView));
        tap(panel, controls.get(4), 8);
        assertEquals((int) (80 * density), service.overlayView.size);
        tap(panel, controls.get(5), 1);
        assertEquals(100, DisplayMetricsHelper.getOverlaySize(service));
        tap(panel, controls.get(3), 1);
        assertFalse(windows(service).stream().anyMatch(w -> w instanceof OverlayView));
        tap(panel, controls.get(0), 1);
        tap(panel, clickables(panel).get(0), 1);
        assertEquals("the panel keeps its larger size", (int) (316 * density), panel.getHeight());
        tap(panel, clickables(panel).get(1), 1);   // Close
        assertFalse(service.getSharedPreferences(SettingsStore.PREFS_NAME, 0).getBoolean(SettingsStore.entries[9].getName(), true));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(windows(service).contains(panel));

        android.app.Application app = activity.getApplication();
        while (shadowOf(app).getNextStartedService() != null || shadowOf(app).getNextStoppedService() != null) {
        }
        tap(view, 150, rows.get(rows.size() - 2));   // the switch follows Close: it shows off, so a tap starts the panel again
        assertEquals(LiquidFloatingWindowService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        tap(view, 150, rows.get(rows.size() - 2));
        assertEquals(LiquidFloatingWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
