package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lk.mhzs.ui.component.LiquidFloatingWindowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * The floating panel's layout rules (the job itself: FloatingWindowTest): on a wide screen the larger panel is capped at 440 dp and
 * waits while the panel is collapsed; the collapsed bar sits centred near the top. Stops itself without the permission.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingPanelServiceTest {
    @Test
    @Config(qualifiers = "w600dp-h900dp")
    public void onAWideScreenTheLargerPanelIsCappedAndWaitsWhileCollapsed() {
        ShadowSettings.setCanDrawOverlays(true);
        LiquidFloatingWindowService service = Robolectric.buildService(LiquidFloatingWindowService.class).create().get();
        assertEquals(service.dpToPx(352), service.panelParams.width);
        service.updatePanelLayout(true);
        ActionDispatcher large = new ActionDispatcher(1, service, LiquidFloatingWindowService.class, "", "", 0, 0, 27);
        large.invoke(Boolean.TRUE);
        assertEquals(service.dpToPx(128), service.panelParams.width);
        assertEquals((service.screenSize().x - service.dpToPx(128)) / 2, service.panelParams.x);
        assertEquals(service.dpToPx(9), service.panelParams.y);
        service.updatePanelLayout(false);
        assertEquals(service.dpToPx(440), service.panelParams.width);
        assertEquals(service.dpToPx(316), service.panelParams.height);
    }

    @Test
    public void withoutOverlayPermissionTheServiceStopsItself() {
        ShadowSettings.setCanDrawOverlays(false);
        LiquidFloatingWindowService service = Robolectric.buildService(LiquidFloatingWindowService.class).create().get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.panelView);
    }
}
