package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.lk.mhzs.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The generated file list on the workbench tab, by taps from the running app: an entry's dialog shows its config text and
 * its pairs, rename refuses an empty name, a rebuild for a new pak key that the cached config names starts (its sync meets no
 * server here), and delete removes the folder that generate wrote (ModelIndex.removeEntry; its index step then meets the hidden file name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FileListTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    private static FileReplacementItem entry(String config, String pakKey) {
        return new FileReplacementItem("gen-1", "first", "", null, null, "local://generated/gen-1", "", null, null, config, pakKey, false, 136);
    }

    /** Taps the centre of the first node that passes (a label's text node, a row's clickable). */
    static void tap(View root, Predicate<Object> which) {
        tap(root, which, 1);
    }

    /** Taps it times over quickly: the screen shows no change between the taps. */
    static void tap(View root, Predicate<Object> which, int times) {
        for (Object[] n : HomeJobsTest.nodes(root)) {
            if (which.test(n[0])) {
                long t = SystemClock.uptimeMillis();
                for (int i = 0; i < times * 2; i++) {
                    HomeJobsTest.owner(root).dispatchTouchEvent(MotionEvent.obtain(t, t, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, (Integer) n[1], (Integer) n[2], 0));
                }
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(HomeJobsTest.texts(root).toString());
    }

    static void tap(View root, String label) {
        tap(root, n -> n instanceof TextNode && label.equals(((TextNode) n).text));
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Idles the main looper (and lets IO work run) until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The running app's workbench tab (a tap on the bottom bar), its file list given these entries as generate hands on its result. */
    static MainActivity listing(FileReplacementItem... entries) {
        return listing(HomeJobsTest.start(null), entries);
    }

    static MainActivity listing(MainActivity activity, FileReplacementItem... entries) {
        tap(HomeJobsTest.window(activity), n -> n instanceof ClickableNode && HomeJobsTest.unwrap(((ClickableNode) n).onClick) instanceof IntCallbackTask
                && ((IntCallbackTask) HomeJobsTest.unwrap(((ClickableNode) n).onClick)).argument == 1);
        ChatRepository repository = (ChatRepository) ViewModels.get(activity.getModelStore(), ChatRepository.class, null);
        for (FileReplacementItem entry : entries) {
            repository.uiState.setValue(StateHolder.copy(repository.uiState.getValue(), null, null, null, null, null, null, null, null, null, false,
                    null, 0f, false, false, false, null, false, 0, entry, null, null, 3670015));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void anEntrysDialogShowsItsConfigRenamesRebuildsAndDeletes() throws Exception {
        // generate on the test's own pak: its folder holds the modified pak, then the index's save fails (hidden name)
        Context context = RuntimeEnvironment.getApplication();
        File pak = temp.newFile("pakchunk0-android.pak");
        Files.write(pak.toPath(), GeneratePaksTest.pak(new String[]{"Game/BattleItem.uasset", "Game/BattleItem.uexp"},
                new byte[][]{GeneratePaksTest.uasset(), GeneratePaksTest.rows()}));
        PreparedPakSession session = new PakPatcher(context).prepare(pak, "0", line -> kotlin.Unit.INSTANCE);
        SkinData skin = new SkinData(Collections.singletonList(session), Collections.emptyList(), false, "old|url", new LinkedHashSet(), new LinkedHashSet());
        ItemKey pair = new ItemKey(new HeaderItem(101003, "AKM", 1, 101, ItemKind.WEAPON, "", "", true, "", "BattleItem"),
                new HeaderItem(101005, "M762", 1, 101, ItemKind.WEAPON, "", "", true, "", "BattleItem"));
        assertThrows(Exception.class, () -> new PakManager(context).generate(Collections.singletonList(pair), skin, line -> kotlin.Unit.INSTANCE));
        File folder = ModelIndex.storageDir(context).listFiles(File::isDirectory)[0];
        FileReplacementItem generated = new FileReplacementItem(folder.getName(), "generated", "", null, null, "local://generated/" + folder.getName(), "",
                null, folder.getPath(), "", "old|url", false, 136);

        MainActivity activity = listing(generated, entry("LK_BEAUTY_CONFIG_V2\n\n1->2\n  \ntitle:1->3\ntitle:4\nappearance:5->6\n", "old|url"));
        View window = HomeJobsTest.window(activity);
        assertTrue(HomeJobsTest.texts(window).contains("File list: 2"));
        tap(window, "first");
        tap(dialog(), "View config");
        assertTrue(HomeJobsTest.texts(dialog()).contains("LK_BEAUTY_CONFIG_V2\n1->2\ntitle:1->3\ntitle:4\nappearance:5->6"));
        tap(dialog(), "Back");
        tap(dialog(), "Details");
        assertTrue(HomeJobsTest.texts(dialog()).contains("1 -> 2\n1 -> 3\n4\n5 -> 6"));
        tap(dialog(), "Back");
        // rename (SwitchLambda 14 -> 10 -> ComposableLambda4 12): an empty name is refused with a toast, the list stays
        tap(dialog(), "Rename");
        tap(dialog(), n -> n instanceof TextFieldNode);
        HomeJobsTest.owner(dialog()).onCreateInputConnection(new EditorInfo()).deleteSurroundingText(5, 0);
        assertFalse("the field shows the edit", HomeJobsTest.texts(dialog()).contains("first"));
        tap(dialog(), "OK");
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(HomeJobsTest.texts(window).contains("first"));

        // rebuild, for a new pak key that the cached config names: it starts, and its sync of the new paks finds no server here
        context.getSharedPreferences("app_settings", 0).edit().putString("latest_remote_pak_key", "paks.zip|https://127.0.0.1:1/paks.zip").commit();
        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG,
                "{\"format_version\":1,\"pack_id\":\"hd\",\"display_name\":\"HD\",\"download_url\":\"https://127.0.0.1:1/hd.zip\","
                        + "\"pak_archive\":{\"file_name\":\"paks.zip\",\"download_url\":\"https://127.0.0.1:1/paks.zip\"}}").commit();
        tap(window, "first");
        tap(dialog(), "Rebuild");
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));

        // delete: the entry's folder goes; the index step then fails on the hidden name, and says so. With more entries than
        // the list's 320 dp show, "generated" stands last: a drag on the list to its end brings it up
        FileReplacementItem[] more = new FileReplacementItem[12];
        for (int i = 0; i < more.length; i++) {
            more[i] = new FileReplacementItem("more" + i, "more" + i, "", null, null, "", "", null, null, "", "", false, 136);
        }
        listing(activity, more);
        int y = (Integer) HomeJobsTest.nodes(window).stream().filter(n -> n[0] instanceof TextNode && "more11".equals(((TextNode) n[0]).text)).findFirst().get()[2];
        ComposeView content = (ComposeView) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
        AppStartTest.touch(content, 150, y + 300, y + 150, y, y);
        // the rows that the drag took past no longer show (they stayed drawn under the rows that took their places)
        int[] shown = HomeJobsTest.nodes(window).stream().filter(n -> n[0] instanceof TextNode && ((TextNode) n[0]).text.startsWith("more")).mapToInt(n -> (Integer) n[2]).sorted().toArray();
        for (int i = 1; i < shown.length; i++) {
            assertTrue(java.util.Arrays.toString(shown), shown[i] - shown[i - 1] > 10);
        }
        AppStartTest.touch(content, 150, y + 300, y - 700, y - 700);   // one fast move far past the end
        tap(window, "generated");
        tap(dialog(), "Delete");
        tap(dialog(), "OK");
        await(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(folder.exists());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Is a directory"));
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
