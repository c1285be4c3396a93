/*
 * Exercises the Share and Share config buttons of an entry's dialog in the running app's file
 * list. entry() builds a FileReplacementItem, and tap() walks from the listing to the dialog's
 * button. The tests then read the started activities and the toasts through Robolectric's shadows.
 * The first test lays out an entry folder, two earlier shares of different ages and a remote_paks
 * cache under the external files folder. The second covers the refusal when original paks are
 * asked for but absent, and the text that Share config sends.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Share: a generated entry shared, from its dialog in the file list, as a zip through the share sheet, its config text through ACTION_SEND. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShareEntryTest {
    /**
     * The item has id "1", name "Entry" and cache key "k1". Its folder path is null when no folder
     * is given, and its config text is the one passed in.
     */
    static FileReplacementItem entry(File dir, String config) {
        return new FileReplacementItem("1", "Entry", "", "", null, null, null, Collections.emptyList(),
                dir == null ? null : dir.getPath(), config, "k1", false);
    }

    /** Taps the button (times over, quickly) in the entry's dialog, opened from its row in the running app's file list; waits for a started activity or a toast. */
    static void tap(FileReplacementItem item, String button, int times) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileListTest.tap(HomeJobsTest.window(FileListTest.listing(item)), item.name);
        FileListTest.tap(FileListTest.dialog(), n -> n instanceof TextNode && button.equals(((TextNode) n).text), times);
        // The wait ends on either outcome: a started activity on success, or a toast on refusal.
        FileListTest.await(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void sharingAnEntrySendsItsZipAndClearsDayOldShares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registering the provider under its authority lets the content resolver open the shared
        // zip's URI further down.
        Robolectric.setupContentProvider(ShareFileProvider.class, ShareFileProvider.AUTHORITY);
        File base = app.getExternalFilesDir(null);
        File stale = new File(base, "old.zip");
        File fresh = new File(base, "new.zip");
        Files.write(stale.toPath(), new byte[]{1});
        Files.write(fresh.toPath(), new byte[]{1});
        // At 25 hours old this zip is past a day; "new.zip" keeps the current time.
        stale.setLastModified(System.currentTimeMillis() - 25 * 3600 * 1000L);
        File dir = new File(app.getFilesDir(), "entry");
        new File(dir, "sub").mkdirs();
        Files.write(new File(dir, "a.pak").toPath(), new byte[]{2});
        Files.write(new File(dir, "sub/b.txt").toPath(), new byte[]{3});
        File paks = new File(base, "remote_paks");
        new File(paks, "active").mkdirs();
        // The download record carries the same cache key, k1, that entry() gives the item, and
        // orig.pak sits in its active folder.
        Files.write(new File(paks, "download.json").toPath(), "{\"cache_key\":\"k1\"}".getBytes());
        Files.write(new File(paks, "active/orig.pak").toPath(), new byte[]{4});
        // This setting asks for the original paks to go into each shared zip.
        app.getSharedPreferences("app_settings", 0).edit().putBoolean("share_files_include_original_paks_v1", true).commit();

        tap(entry(dir, ""), "Share", 2);   // a quick double tap builds one zip
        assertEquals(0, ShadowToast.shownToastCount());

        // The share sheet comes as an ACTION_CHOOSER whose EXTRA_INTENT holds the ACTION_SEND with
        // the zip's URI as EXTRA_STREAM.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        List<String> names = new ArrayList<>();
        ZipInputStream in = new ZipInputStream(app.getContentResolver().openInputStream(zip)); // left open: the host JDK can't close a descriptor
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            names.add(e.getName());
        }
        // the info file (its name is hidden), the entry's files by relative path, then the original paks
        assertEquals(List.of("", "a.pak", "sub/b.txt", "orig.pak"), names);
        // Sharing clears the earlier share older than a day and leaves the recent one.
        assertFalse(stale.exists());
        assertTrue(fresh.exists());
    }

    @Test
    public void originalPaksMustBeCachedWhenTheSettingIsOnAndConfigTextIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_settings", 0).edit().putBoolean("share_files_include_original_paks_v1", true).commit();
        // Here no original paks are cached while the setting asks for them, so Share ends in one
        // toast and starts no activity.
        tap(entry(null, ""), "Share", 1);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        tap(entry(null, "a=b\n\n c=d "), "Share config", 1);
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // In the sent text the blank line is gone and the trailing space is cut, while the leading
        // space of " c=d" stays.
        assertEquals("a=b\n c=d", send.getStringExtra(""));
    }
}
