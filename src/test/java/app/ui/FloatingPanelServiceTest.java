package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Job 10, the service as the switch starts it: notification, panel window, collapse/expand sizes, the panel's overlay
 * switch, width (floor 80 dp) and close button (setting off, service stopped); stops itself without the permission.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingPanelServiceTest {
    static List<View> views(WindowManager wm) {
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    @Test
    public void panelAndOverlayWindowsFollowTheLayoutRules() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<LiquidFloatingWindowService> controller = Robolectric.buildService(LiquidFloatingWindowService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        LiquidFloatingWindowService service = controller.get();
        assertEquals(20240529, shadowOf(service).getLastForegroundNotificationId());
        WindowManager wm = service.getSystemService(WindowManager.class);
        assertTrue(views(wm).contains(service.panelView));
        assertEquals(2038, service.panelParams.type);
        float density = service.getResources().getDisplayMetrics().density;
        service.updatePanelLayout(true);
        assertEquals((int) (128 * density), service.panelParams.width);
        assertEquals((int) (34 * density), service.panelParams.height);
        service.expanded = true;
        service.updatePanelLayout(false);
        assertEquals((int) (316 * density), service.panelParams.height);
        assertTrue(service.panelParams.width <= (int) (440 * density));
        // the panel's overlay switch, width slider and close button, as LambdaWrapper builds them
        new ActionDispatcher(1, service, LiquidFloatingWindowService.class, "", "", 0, 0, 28).invoke(Boolean.TRUE);
        assertTrue(views(wm).contains(service.overlayView));
        assertTrue(DisplayMetricsHelper.isOverlayEnabled(service));
        new ActionDispatcher(1, service, LiquidFloatingWindowService.class, "", "", 0, 0, 29).invoke(40);
        assertEquals(80, DisplayMetricsHelper.getOverlaySize(service));
        assertEquals((int) (80 * density), service.overlayView.size);
        SharedPreferences ui = service.getSharedPreferences(SettingsStore.PREFS_NAME, 0);
        ui.edit().putBoolean(SettingsStore.entries[9].getName(), true).commit();
        new ActionDispatcher2(18, service).invoke();
        assertFalse(ui.getBoolean(SettingsStore.entries[9].getName(), true));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(views(wm).isEmpty());
    }

    @Test
    public void withoutOverlayPermissionTheServiceStopsItself() {
        ShadowSettings.setCanDrawOverlays(false);
        LiquidFloatingWindowService service = Robolectric.buildService(LiquidFloatingWindowService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.panelView);
    }
}
