package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The resource lists (CoroutineTask kind 12 and HdPackCoroutine kind 20: PatchCache.loadEntries, cached) and downloading a resource (CoroutineTask kind 10: CachedFileDownloader, then PatchCache.resolve) from a local
 * HTTP server: the file arrives as name.downloading, is renamed and unpacked, with progress; a partial .downloading file
 * resumes with a Range request (or starts again when the server sends all); a 404 ends in a failure; a share page's
 * link fetches the download that the page starts. From the running app, by taps: the resources page's community list
 * (pages from the local server), a download with progress and its row in the activity log, a missing file's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadResourceTest {
    private HttpServer server;
    private byte[] archive;
    private final List<String> ranges = new ArrayList<>();
    private String cookie;
    private com.lk.mhzs.ui.MainActivity activity;

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("skin/config.txt"));
            byte[] data = new byte[70 * 1024];
            new java.util.Random(7).nextBytes(data);
            out.write(data);
        }
        archive = bytes.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (exchange.getRequestURI().getPath().equals("/community.php")) {
                community(exchange);
                return;
            }
            if (!exchange.getRequestURI().getPath().endsWith(".zip") || exchange.getRequestURI().getPath().startsWith("/gone")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            int from = range == null || exchange.getRequestURI().getPath().startsWith("/full") ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            if (from > 0) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (archive.length - 1) + "/" + archive.length);
            }
            exchange.sendResponseHeaders(from > 0 ? 206 : 200, archive.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(archive, from, archive.length - from);
            }
        });
        server.start();
    }

    /** The community list: a page of items under the list's key (a hidden name, empty here); page 1 runs past the list's height (its fourth row, below a taller one, is cut off beside the pager), page 2 offers a missing file. */
    private void community(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        boolean second = exchange.getRequestURI().getQuery().contains("page=2");
        String items = second
                ? "{\"id\":\"b\",\"name\":\"Skin B\",\"url\":\"" + base + "/b.zip\"},{\"id\":\"g\",\"name\":\"Gone\",\"url\":\"" + base + "/gone.zip\"}"
                : "{\"id\":\"a\",\"name\":\"Skin A\",\"description\":\"first\",\"url\":\"" + base + "/a.zip\"}"
                        + ",{\"name\":\"More\",\"description\":\"more\\nmore\",\"url\":\"" + base + "/more.zip\"}" + (",{\"name\":\"More\",\"description\":\"more\",\"url\":\"" + base + "/more.zip\"}").repeat(7);
        byte[] body = ("{\"\":[" + items + "]}").getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** From the running app: home's list count opens the resources page; its community list pages, a tap downloads and unpacks, a missing file fails. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void resourcesPageListsCommunityPagesAndDownloadsByTaps() throws Exception {
        View page = openResources();
        await(page, "PRIMARY");   // the online list, loaded: the file index, empty here
        await(page, "Skin A");
        List<String> shown = HomeJobsTest.texts(page);
        for (Object[] n : HomeJobsTest.nodes(page)) {
            if (n[0] instanceof TextNode && "Page 1".equals(((TextNode) n[0]).text)) {   // beside the pager, where the list's last row is cut off
                FloatingWindowTest.tap((ComposeView) ((android.view.ViewGroup) page).getChildAt(0), (Integer) n[1] + 150, (Integer) n[2]);
            }
        }
        assertEquals("a row hidden below the list takes no tap", shown, HomeJobsTest.texts(page));
        assertTrue(HomeJobsTest.tap(page, ">"));
        await(page, "Skin B");
        assertFalse(HomeJobsTest.texts(page).contains("Skin A"));
        assertTrue(HomeJobsTest.tap(page, RequestAction.class));   // Skin B
        File folder = PatchCache.targetFile(RuntimeEnvironment.getApplication(), "b.zip");
        await(page, folder.getPath());
        assertEquals(70 * 1024, new File(folder, "skin/config.txt").length());
        assertEquals("100", ((SettingsSnapshot) SettingsStore.state.getValue()).text);
        assertTrue(HomeJobsTest.tap(page, "Gone"));
        await(page, "HTTP 404");
        assertFalse(PatchCache.targetFile(RuntimeEnvironment.getApplication(), "gone.zip").exists());
        assertTrue(HomeJobsTest.tap(page, "<"));
        await(page, "Skin A");
    }

    /** A download started by a tap leaves its progress row in the activity log, which the log page (a tap on "Log") shows; on a small phone the page scrolls. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aTappedDownloadLeavesItsProgressRowInTheLog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View page = openResources();
        await(page, "Skin A");
        assertTrue(HomeJobsTest.tap(page, "Skin A"));
        await(page, PatchCache.targetFile(context, "a.zip").getPath());
        // a small phone: the pager and the result's line, below the list, come up by a drag beside the pager
        AppStartTest.touch((ComposeView) ((android.view.ViewGroup) page).getChildAt(0), 250, 445, 300, 150);
        assertTrue(HomeJobsTest.tap(page, ">"));
        await(page, "Skin B");
        assertTrue(DownloadLog.readLines(context).toString(), DownloadLog.readLines(context).get(0).toString().endsWith("> download-progress \"Skin A\": 100"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            dialog.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));   // Back closes the page
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        View home = HomeJobsTest.window(activity);
        assertTrue(HomeJobsTest.tap(home, "Log"));
        // the row's pattern is a hidden string (empty at run time), so it shows as a download row
        assertTrue(HomeJobsTest.texts(home).toString(), HomeJobsTest.texts(home).contains("download \"\""));
    }

    /** Starts the app with the community service at the local server, taps home's list count and returns the resources page. */
    private View openResources() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit()
                .putString(Community.BASE_URL_KEY, "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        activity = HomeJobsTest.start(null);
        assertTrue(HomeJobsTest.texts(HomeJobsTest.window(activity)).toString(), HomeJobsTest.tap(HomeJobsTest.window(activity), "0"));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /** Waits (the lists and downloads run on the IO dispatcher) until the page shows text. */
    private static void await(View root, String text) throws InterruptedException {
        for (int i = 0; i < 1000 && !HomeJobsTest.texts(root).contains(text); i++) {
            Thread.sleep(10);
        }
        assertTrue(HomeJobsTest.texts(root).toString(), HomeJobsTest.texts(root).contains(text));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void listLoadsThenDownloadRenamesAndUnpacksWithProgress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MutableState2 loading = new MutableState2(Boolean.TRUE);
        MutableState2 entries = new MutableState2(null);
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CoroutineTask(ItemLookup.PRIMARY, loading, entries, context, null, 12));
        assertEquals(Boolean.FALSE, loading.getValue());
        assertEquals(ModelIndex.INSTANCE.loadAll(context), entries.getValue());
        assertTrue(entries.getValue() == PatchCache.getCachedList(ItemLookup.PRIMARY));
        MutableState2 items = new MutableState2(null);
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HdPackCoroutine(ItemLookup.REPLACEMENT, items, 20));
        assertEquals(entries.getValue(), items.getValue());

        List<Object> progress = new ArrayList<>();
        ResultBox result = download(context, "pack.zip", "/pack.zip", progress);

        File folder = (File) result.value;
        assertEquals(PatchCache.targetFile(context, "pack.zip"), folder);
        assertEquals(70 * 1024, new File(folder, "skin/config.txt").length());
        assertFalse(new File(PatchCache.tempDir(context), "pack.zip.downloading").exists());
        assertEquals(Arrays.asList((Object) null), ranges);
        assertEquals((long) archive.length, progress.get(progress.size() - 1));
    }

    @Test
    public void aPartialDownloadResumesAndA404Fails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File partial = new File(PatchCache.tempDir(context), "part.zip.downloading");
        partial.getParentFile().mkdirs();
        Files.write(partial.toPath(), Arrays.copyOf(archive, 1000));
        ResultBox result = download(context, "part.zip", "/part.zip", new ArrayList<>());
        assertEquals("bytes=1000-", ranges.get(0));
        assertTrue(new File((File) result.value, "skin/config.txt").isFile());
        Files.write(new File(PatchCache.tempDir(context), "full.zip.downloading").toPath(), new byte[1000]);
        result = download(context, "full.zip", "/full.zip", new ArrayList<>());   // a server that ignores the range sends all
        assertTrue(new File((File) result.value, "skin/config.txt").isFile());

        ResultBox missing = download(context, "gone.zip", "/gone", new ArrayList<>());
        assertEquals("HTTP 404", ResultBox.exceptionOrNull(missing.value).getMessage());
        assertFalse(PatchCache.targetFile(context, "gone.zip").exists());
    }

    /** A share page's link opens the page in a WebView, then fetches the download that the page starts, with its cookie. */
    @Test
    @Config(shadows = SharePage.class)
    public void aSharePageLinkFetchesTheDownloadThePageStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharePage.listener = null;
        java.util.concurrent.Future<ResultBox> result = java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> download(context, "page.zip", "/lanzoux/page", new ArrayList<>()));
        while (SharePage.listener == null) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/page.zip";
        CookieManager.getInstance().setCookie(link, "session=1");
        SharePage.listener.onDownloadStart(link, "ua", "", "application/zip", archive.length);   // as the page's script does
        assertTrue(new File((File) result.get().value, "skin/config.txt").isFile());
        assertEquals(Arrays.asList((Object) null), ranges);
        assertEquals("session=1", cookie);
    }

    /** The host's WebView runs no page script: the test starts the page's download through its listener. */
    @Implements(WebView.class)
    public static class SharePage extends ShadowWebView {
        static DownloadListener listener;

        @Implementation
        protected void setDownloadListener(DownloadListener downloadListener) {
            listener = downloadListener;
        }
    }

    private ResultBox download(Context context, String name, String path, List<Object> progress) throws Exception {
        kotlin.jvm.functions.Function2 onProgress = (loaded, total) -> progress.add(loaded);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return (ResultBox) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CoroutineTask(context, name, url, onProgress, null, 10));
    }
}
