package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.lk.mhzs.ui.MainActivity;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The HD pack from MainActivity: on the settings tab the HD pack's row (the 7th switch row) opens the download dialog for the
 * cached config's pack, whose OK downloads it from a local HTTPS server; with a pack installed the row's switch turns it
 * off and on. A corrupt pack leaves the installed one.
 */
@RunWith(RobolectricTestRunner.class)
public class HdPackTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private HttpsServer server;
    private final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void settingsRowDownloadsThePackAndItsSwitchTurnsTheInstalledPackOffAndOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] pack = zip("{\"format_version\":1,\"pack_id\":\"hd1\",\"display_name\":\"HD one\",\"resolution\":512,\"image_count\":2}", "images/1.png");
        String base = startServer(pack);
        context.getSharedPreferences("ui_settings", 0).edit().putBoolean("enable_intro_animation", false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SettingsRepository settings = FloatingWindowTest.openSettings(controller.get());
        ComposeView view = SettingsRestoreTest.content(controller.get());

        // a recreate (a rotation) with the dialog open closes it, and the settings tab stays for the next tap on the row
        tapHdRow(view);
        controller.recreate();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        view = SettingsRestoreTest.content(controller.get());
        // no pack known (none cached; the remote config's address is hidden): the dialog tells the failure, its OK does nothing
        tapHdRow(view);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeJobsTest.tap(dialog, "OK");
        HomeJobsTest.tap(dialog, "Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG,
                "{\"format_version\":1,\"pack_id\":\"hd1\",\"display_name\":\"HD one\",\"file_name\":\"hd.zip\",\"download_url\":\""
                        + base + "/hd.zip\"}").commit();
        FloatingWindowTest.tap(view, 54, 430);   // home, and back to settings: the dialog's pack is loaded again
        FloatingWindowTest.openSettings(controller.get());
        tapHdRow(view);   // no pack installed: the switch opens the download dialog
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(List.of("HD one", "OK", "Cancel"), HomeJobsTest.texts(dialog));
        HomeJobsTest.tap(dialog, "OK");
        // The part, meta and target file names are hidden strings (""), so all three are the downloads folder itself
        // here: the download metadata written there reads as a part already fetched, the request to the server asks for
        // the rest, the whole file comes back, and the loader ends in its error state, which the dialog shows.
        for (int i = 0; i < 200 && (requests.get() == 0 || CachedConfigLoader.cacheStore.getValue().busy); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, requests.get());
        assertEquals(List.of(new ResumeNotSupportedException().getMessage(), "OK", "Cancel"), HomeJobsTest.texts(dialog));
        HomeJobsTest.tap(dialog, "Cancel");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The install step that ends the download (LoadFileTask) puts the pack in hd_packs/active and switches it on;
        // no screen installs a pack from a file, so the test runs that step on the served pack, and the user comes back.
        File file = temp.newFile("pack.zip");
        java.nio.file.Files.write(file.toPath(), pack);
        new LoadFileTask(file, new ContextBridge(context, 15), new ParseOptions(7), null, 2).invoke(null, null);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsUiState state = (SettingsUiState) settings.settingsFlow.getValue();
        assertTrue(state.hdPackInstalled && state.hdPackEnabled);
        assertEquals("HD one5122", state.hdPackSummary);   // no first-commit row shows it: the row's subtitle is hidden text
        assertEquals(256, switchX(view));   // on
        tapHdRow(view);
        assertFalse(((SettingsUiState) settings.settingsFlow.getValue()).hdPackEnabled);
        assertEquals(236, switchX(view));   // off, and no dialog
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tapHdRow(view);
        assertTrue(((SettingsUiState) settings.settingsFlow.getValue()).hdPackEnabled);
        assertEquals(256, switchX(view));
    }

    @Test
    public void aCorruptPackLeavesTheInstalledOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File pack = temp.newFile("pack.zip");
        java.nio.file.Files.write(pack.toPath(), zip("{\"format_version\":1,\"pack_id\":\"hd1\",\"display_name\":\"HD one\",\"image_count\":1}", "images/1.png"));
        new LoadFileTask(pack, new ContextBridge(context, 15), new ParseOptions(7), null, 2).invoke(null, null);
        java.nio.file.Files.write(pack.toPath(), zip("{\"format_version\":1,\"pack_id\":\"hd2\",\"image_count\":1}", "images/2.png"));
        assertThrows(IllegalArgumentException.class,
                () -> new LoadFileTask(pack, new ContextBridge(context, 15), new ParseOptions(7), null, 2).invoke(null, null));
        assertEquals("HD one01", ((SettingsUiState) new SettingsRepository().settingsFlow.getValue()).hdPackSummary);
    }

    /** Drags the settings list up until the HD pack's row (the 7th switch row) shows, and taps it. */
    private static void tapHdRow(ComposeView view) {
        for (int k = 0; k < 5; k++) {
            Object[] row = hdRow(view);
            if ((Integer) row[2] < 390) {
                FloatingWindowTest.tap(view, 150, (Integer) row[2]);
                return;
            }
            AppStartTest.touch(view, 150, 380, 330, 280);
        }
        throw new AssertionError(view.getOwnerView().dumpTree());
    }

    private static Object[] hdRow(ComposeView view) {
        int switchRows = 0;
        for (Object[] n : HomeJobsTest.nodes(view)) {
            if (n[0] instanceof ClickableNode && HomeJobsTest.unwrap(((ClickableNode) n[0]).onClick) instanceof ToggleLambda && ++switchRows == 7) {
                return n;
            }
        }
        throw new AssertionError(view.getOwnerView().dumpTree());
    }

    /** The x of the HD row's switch thumb: 236 off, 256 on. */
    private static int switchX(ComposeView view) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[32x32 @ (\\d+)," + ((Integer) hdRow(view)[2] - 16) + "\\]").matcher(view.getOwnerView().dumpTree());
        assertTrue(view.getOwnerView().dumpTree(), m.find());
        return Integer.parseInt(m.group(1));
    }

    /** A pack: hd_pack.json, item_images.tsv naming images/1.png, and the image named image. */
    private static byte[] zip(String meta, String image) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("hd_pack.json"));
            out.write(meta.getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("item_images.tsv"));
            out.write("item_id\tpath\n1\timages/1.png\n".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry(image));
            out.write(new byte[] {1, 2, 3});
        }
        return bytes.toByteArray();
    }

    /** A local HTTPS server (self-signed, trusted by the test): /hd.zip is the pack, anything else not a zip. */
    private String startServer(byte[] pack) throws Exception {
        server = PreparePaksTest.httpsServer(temp.getRoot(), exchange -> {
            requests.incrementAndGet();
            byte[] body = exchange.getRequestURI().getPath().equals("/hd.zip") ? pack : "not a zip".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }
}
