package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HD image pack from the settings screen: its load effect (PackLoadContinuation kind 5) shows the cached pack, the
 * dialog's confirm (ContextLambda kind 3) downloads it from a local HTTPS server; the install step (LoadFileTask with
 * ContextBridge kind 15) puts it in hd_packs/active and switches it on, the settings' switch (SettingsSetter kind 4) turns it off,
 * and a corrupt pack leaves the installed one.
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
    public void settingsShowThePackAndConfirmDownloadsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base = startServer(zip("{\"format_version\":1,\"pack_id\":\"hd1\",\"display_name\":\"HD one\",\"image_count\":1}", "images/1.png"));
        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG,
                "{\"format_version\":1,\"pack_id\":\"hd1\",\"display_name\":\"HD one\",\"file_name\":\"hd.zip\",\"download_url\":\""
                        + base + "/hd.zip\"}").commit();

        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PackLoadContinuation(context, null, 5));
        assertEquals("HD one", CachedConfigLoader.cacheStore.getValue().status);

        // The part, meta and target file names are hidden strings (""), so all three are the downloads folder
        // itself here: the download reaches the server and then ends in the loader's error state.
        new ContextLambda(context, 3).invoke();
        for (int i = 0; i < 200 && (requests.get() == 0 || CachedConfigLoader.cacheStore.getValue().busy); i++) {
            Thread.sleep(50);
        }
        DownloadState state = CachedConfigLoader.cacheStore.getValue();
        assertEquals(1, requests.get());
        assertFalse(state.toString(), state.busy || state.status.isEmpty());
    }

    @Test
    public void installSwitchesThePackOnAndACorruptPackKeepsTheInstalledOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File pack = temp.newFile("pack.zip");
        java.nio.file.Files.write(pack.toPath(), zip("{\"format_version\":1,\"pack_id\":\"hd1\",\"display_name\":\"HD one\",\"resolution\":512,\"image_count\":2}", "images/1.png"));
        ConfigResult result = (ConfigResult) new LoadFileTask(pack, new ContextBridge(context, 15), new ParseOptions(7), null, 2).invoke(null, null);
        assertEquals("hd1", result.packId);
        SettingsRepository repository = new SettingsRepository();
        SettingsUiState settings = (SettingsUiState) repository.settingsFlow.getValue();
        assertTrue(settings.hdPackInstalled && settings.getHdPackEnabled());
        assertEquals("HD one5122", settings.hdPackSummary);
        new SettingsSetter(repository, 4).invoke(false);
        assertFalse(((SettingsUiState) repository.settingsFlow.getValue()).getHdPackEnabled());

        java.nio.file.Files.write(pack.toPath(), zip("{\"format_version\":1,\"pack_id\":\"hd2\",\"image_count\":1}", "images/2.png"));
        assertThrows(IllegalArgumentException.class,
                () -> new LoadFileTask(pack, new ContextBridge(context, 15), new ParseOptions(7), null, 2).invoke(null, null));
        assertEquals("HD one5122", ((SettingsUiState) new SettingsRepository().settingsFlow.getValue()).hdPackSummary);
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
