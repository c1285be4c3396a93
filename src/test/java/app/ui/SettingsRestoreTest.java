/*
 * Drives the settings screen of the running MainActivity through helpers from FloatingWindowTest
 * and HomeJobsTest. It taps at fixed screen points and reads the results back both from
 * SettingsRepository and from the composed tree's text dump. The first test changes three
 * settings, rebuilds the activity to check they are kept and shown, then resets them through a
 * confirmation dialog. The second test writes raw preferences and checks the theme mode that
 * AppUtils.loadSettings derives from them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.lk.mhzs.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings: settings changed on the settings screen are saved, shown again after the activity is recreated, and reset
 * (after a tab change and one more change, as a user gets there).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRestoreTest {
    /**
     * This is the first child of the activity's content frame. Each tap and tree dump on the main
     * screen goes through this view.
     */
    static ComposeView content(MainActivity activity) {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void settingsAreSavedShownAfterRecreateAndRestoredToDefaults() {
        // Storing the intro animation as off gives a non-default value, and the reset near the end
        // must turn it back on.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui_settings", 0).edit().putBoolean("enable_intro_animation", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SettingsRepository settings = FloatingWindowTest.openSettings(controller.get());
        // The dump before the tap shows the switch's 32x32 thumb at x 236, and after the tap at
        // 256. The later checks read the switch's state from the tree by these two positions.
        String shownBefore = content(controller.get()).getOwnerView().dumpTree();
        FloatingWindowTest.tap(content(controller.get()), 150, 99);   // the bidirectional replacement switch
        String shownLive = content(controller.get()).getOwnerView().dumpTree();
        assertTrue(shownLive, shownLive.contains("[32x32 @ 256,83]"));   // the switch follows at once
        FloatingWindowTest.rowsAtEnd(content(controller.get()));
        for (Object[] n : HomeJobsTest.nodes(content(controller.get()))) {
            if (n[0] instanceof TextNode && "3".equals(((TextNode) n[0]).text)) {
                FloatingWindowTest.tap(content(controller.get()), (Integer) n[1], (Integer) n[2]);   // thread count 3
            }
        }
        new SettingsSetter(settings, 5).invoke(ThemeMode.LIGHT.value); // colour mode choice

        // A new activity, built after the old one is destroyed, must show all three changes again:
        // switch on, thread count 3 and light theme mode.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settings = FloatingWindowTest.openSettings(controller.get());
        SettingsUiState state = settings.loadSettings();
        assertTrue(state.bidirectionalSkinReplacement);
        assertEquals(3, state.generationThreadCount);
        assertEquals(ThemeMode.LIGHT, AppUtils.loadSettings(controller.get()).mode);
        String shown = content(controller.get()).getOwnerView().dumpTree();
        // The thumb at 256 after the rebuild, against 236 before the first tap, shows that the
        // saved value reaches the screen and not only the repository.
        assertTrue(shown, shown.contains("[32x32 @ 256,83]") && shownBefore.contains("[32x32 @ 236,83]"));

        FloatingWindowTest.tap(content(controller.get()), 53, 430);   // another tab and back
        FloatingWindowTest.tap(content(controller.get()), 267, 430);
        java.util.List<Integer> rows = FloatingWindowTest.rowsAtEnd(content(controller.get()));
        assertEquals(2, java.util.Collections.frequency(HomeJobsTest.texts(content(controller.get())), "3"));   // its option and summary
        for (Object[] n : HomeJobsTest.nodes(content(controller.get()))) {
            if (n[0] instanceof TextNode && "2".equals(((TextNode) n[0]).text)) {
                FloatingWindowTest.tap(content(controller.get()), (Integer) n[1], (Integer) n[2]);   // thread count 2
            }
        }
        assertEquals(2, ((SettingsUiState) settings.settingsFlow.getValue()).generationThreadCount);
        FloatingWindowTest.tap(content(controller.get()), 150, rows.get(rows.size() - 1));   // restore defaults: the screen alone composes again
        // The reset is confirmed in a dialog. Its first ClickableNode in the dump is tapped at its
        // centre, worked out from the [WxH @ x,y] bounds as x + W/2 and y + H/2.
        ComposeView dialog = (ComposeView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        java.util.regex.Matcher ok = java.util.regex.Pattern.compile("\\[(\\d+)x(\\d+) @ (\\d+),(\\d+)\\] .*ClickableNode").matcher(dialog.getOwnerView().dumpTree());
        assertTrue(dialog.getOwnerView().dumpTree(), ok.find());
        FloatingWindowTest.tap(dialog, Integer.parseInt(ok.group(3)) + Integer.parseInt(ok.group(1)) / 2f, Integer.parseInt(ok.group(4)) + Integer.parseInt(ok.group(2)) / 2f);
        // After the reset each changed value is back: switch off, one thread, the default theme
        // mode and the intro animation on again.
        state = (SettingsUiState) settings.settingsFlow.getValue();
        assertFalse(state.bidirectionalSkinReplacement);
        assertEquals(1, state.generationThreadCount);
        assertEquals(ThemeMode.DEFAULT.value, state.themeMode);
        assertTrue(state.enableIntroAnimation);
        ((android.content.SharedPreferences) settings.prefsWrapper.delegate).edit().putBoolean("hide_items_without_images", true).commit();
        new SwitchTask(settings, 7).invoke();   // refresh reference settings
        // A value written straight into the preferences reaches settingsFlow once the refresh has
        // run.
        assertTrue(((SettingsUiState) settings.settingsFlow.getValue()).hideItemsWithoutImages);
        new SettingsSetter(settings, 7).invoke(Boolean.FALSE);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        FloatingWindowTest.openSettings(controller.get());
        shown = content(controller.get()).getOwnerView().dumpTree();
        // After one more rebuild the thumb is back at 236, the position of the switch when it is
        // off.
        assertTrue(shown, shown.contains("[32x32 @ 236,83]"));
    }

    @Test
    public void themeModeFollowsTheAdvancedColourFlagInThePairedStyle() {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(SettingsStore.PREFS_NAME, 0);
        String pairedStyle = AppUtils.xorToString(new byte[]{}, new byte[]{});
        prefs.edit().putString(SettingsStore.entries[13].getName(), pairedStyle).putInt(SettingsStore.entries[0].getName(), 4).commit();
        assertEquals(ThemeMode.LIGHT, AppUtils.loadSettings(RuntimeEnvironment.getApplication()).mode);
        prefs.edit().putBoolean(SettingsStore.entries[1].getName(), true).putInt(SettingsStore.entries[0].getName(), 2).commit();
        assertEquals(ThemeMode.DARK_VARIANT, AppUtils.loadSettings(RuntimeEnvironment.getApplication()).mode);
        new SettingsRepository();   // loading the settings puts the default style back
        assertEquals(ThemeMode.DARK, AppUtils.loadSettings(RuntimeEnvironment.getApplication()).mode);
    }
}
