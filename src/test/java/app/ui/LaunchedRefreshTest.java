package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The home card's overlay switch refresh (PreferenceStateEffect kind 1), launched as the app launches its
 * suspend blocks (BuildersKt.launch, mask 3): it waits for the main looper, then sets the switch from the
 * saved setting and the overlay permission.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchedRefreshTest {
    @Test
    public void refreshRunsOnTheMainLooperToItsResult() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("launched_refresh", Context.MODE_PRIVATE);
        preferences.edit().putBoolean(SettingsStore.entries[9].getName(), true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        MutableState2 enabled = new MutableState2(Boolean.FALSE);

        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null,
                new PreferenceStateEffect(preferences, context, enabled, 1), 3);
        assertEquals(Boolean.FALSE, enabled.getValue());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, enabled.getValue());
    }
}
