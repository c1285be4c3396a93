package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import com.lk.mhzs.ui.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The generated file list: rename (ComposableLambda4 case 12) refuses an empty name, the view shows an entry's config
 * text and its pairs, and a rebuild (PakManager.refreshPak) starts only for a new pak key that the cached config names.
 */
@RunWith(RobolectricTestRunner.class)
public class FileListTest {
    private static FileReplacementItem entry(String config, String pakKey) {
        return new FileReplacementItem("gen-1", "first", "", null, null, "local://generated/gen-1", "", null, null, config, pakKey, false, 136);
    }

    @Test
    public void renameRefusesAnEmptyNameAndViewShowsTheConfig() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FileReplacementItem item = entry("LK_BEAUTY_CONFIG_V2\n\n1->2\n  \ntitle:1->3\ntitle:4\nappearance:5->6\n", "");
        MutableState2 list = new MutableState2(Collections.singletonList(item));
        new ComposableLambda4(12, activity, list).invoke(item, "   ");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Collections.singletonList(item), list.getValue());

        assertEquals("LK_BEAUTY_CONFIG_V2\n1->2\ntitle:1->3\ntitle:4\nappearance:5->6", ModelIndex.serialize(item));
        ReplacementConfig config = ModelIndex.parseManifest(item);
        assertEquals(Arrays.asList(new ItemPair(1, 3)), config.titles);
        assertEquals(Arrays.asList(new ItemPair(5, 6), new ItemPair(1, 2)), config.appearances);
        assertEquals("1 -> 2\n1 -> 3\n4\n5 -> 6", ModelIndex.toText(config));
    }

    @Test
    public void refreshRunsOnlyForANewPakKeyThatTheCachedConfigNames() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PakManager manager = new PakManager(context);
        FileReplacementItem item = entry("1->2", "old|url");
        assertSame(item, manager.refreshPak(context, item, null, null));
        context.getSharedPreferences("app_settings", 0).edit().putString("latest_remote_pak_key", "old|url").commit();
        assertSame(item, manager.refreshPak(context, item, null, null));

        context.getSharedPreferences("app_settings", 0).edit().putString("latest_remote_pak_key", "paks.zip|https://127.0.0.1/paks.zip").commit();
        assertSame(item, manager.refreshPak(context, item, null, null));
        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG,
                "{\"format_version\":1,\"pack_id\":\"hd\",\"display_name\":\"HD\",\"download_url\":\"https://127.0.0.1/hd.zip\","
                        + "\"pak_archive\":{\"file_name\":\"paks.zip\",\"download_url\":\"https://127.0.0.1/paks.zip\"}}").commit();
        assertThrows(IllegalArgumentException.class, () -> manager.refreshPak(context, entry("no pairs", "old|url"), null, null));
    }
}
