package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lk.mhzs.ui.MainActivity;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Preparing the original paks from the running MainActivity, by the workbench tab's Prepare (ChatRepository.preparePaks):
 * the cached remote config, download over HTTPS from a local server, unzip and scan; the cache on a second run; a bad zip
 * ends in the error state and leaves the prepared paks in place.
 */
@RunWith(RobolectricTestRunner.class)
public class PreparePaksTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    private HttpsServer server;
    private AndroidComposeView owner;
    private final AtomicInteger downloads = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        // a read-me beside the paks and a folder's file are not paks: the unzip takes the root's paks alone
        byte[] paks = zip("pakchunk0-android.pak", pak(1), "pakchunk1-android.pak", pak(2), "readme.txt", "PAKs".getBytes(StandardCharsets.UTF_8),
                "extra/pakchunk2-android.pak", pak(3));
        server = httpsServer(temp.getRoot(), exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/paks.zip") ? paks : "not a zip".getBytes(StandardCharsets.UTF_8);
            downloads.incrementAndGet();
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** A started local HTTPS server on 127.0.0.1 with a self-signed certificate that this JVM's connections trust. */
    static HttpsServer httpsServer(File dir, HttpHandler handler) throws Exception {
        File store = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "local",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", handler);
        server.start();
        return server;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void prepareFromTheWorkbenchDownloadsUnzipsAndScansThePaks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG, config(base, "paks.zip")).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        owner = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getOwnerView();
        for (int i = 0; i < 40 && owner.dumpTree().contains("IntroLayerNode"); i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        tap(160, 430, 1);
        ChatRepository repository = (ChatRepository) ViewModels.get(activity.getModelStore(), ChatRepository.class, null);

        // the remote config URL is hidden (empty), so the cached config serves; each pak is unpacked and scanned in its run folder
        StateHolder state = prepare(repository);
        assertFalse(state.isLoading);
        File[] runs = new File(context.getFilesDir(), PakPatcher.WORK_DIR).listFiles();
        assertTrue(runs.length > 0);
        for (File run : runs) {
            assertTrue(new File(run, "extract/Game/SocialTitle.uasset").isFile());
        }
        PakCache cache = new PakCache(context);
        String key = cache.readCacheKey();
        assertEquals(2, cache.getCachedPaks(key).size());
        // The slot cache's file names are hidden strings, empty in this checkout: its entry would be written onto the
        // files folder itself, so the run stops there, in the error state, before the catalogue (see README).

        // a second run takes the paks from the cache
        prepare(repository);
        assertEquals(1, downloads.get());

        // a bad zip ends in the error state and leaves the prepared paks in place
        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG, config(base, "bad.zip")).commit();
        state = prepare(repository);
        assertEquals(2, downloads.get());
        assertTrue(state.status, state.isReady && !state.isLoading);
        assertEquals(key, cache.readCacheKey());
        assertEquals(2, cache.getCachedPaks(key).size());
    }

    private static String config(String base, String zip) {
        return "{\"format_version\":1,\"pack_id\":\"hd\",\"display_name\":\"HD\",\"download_url\":\"" + base + "/hd.zip\","
                + "\"pak_archive\":{\"file_name\":\"" + zip + "\",\"download_url\":\"" + base + "/" + zip + "\"}}";
    }

    /** Taps the workbench's Prepare (its first clickable) twice quickly, which starts one run, and waits until it is done. */
    private StateHolder prepare(ChatRepository repository) throws Exception {
        Matcher m = Pattern.compile("\\[(\\d+)x(\\d+) @ (\\d+),(\\d+)\\][^\\n]*ClickableNode").matcher(owner.dumpTree());
        while (m.find() && Integer.parseInt(m.group(4)) >= 405) {
        }
        tap(Integer.parseInt(m.group(3)) + Integer.parseInt(m.group(1)) / 2, Integer.parseInt(m.group(4)) + Integer.parseInt(m.group(2)) / 2, 2);
        for (int i = 0; i < 600 && repository.uiState.getValue().isLoading; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return repository.uiState.getValue();
    }

    private void tap(int x, int y, int times) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < times; i++) {
            owner.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            owner.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A pak in the layout the unpacker reads: one uncompressed SocialTitle table whose row names are item ids. */
    private static byte[] pak(int slot) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] table = GeneratePaksTest.uasset("RowStruct", String.valueOf(1401000 + slot), String.valueOf(1402000 + slot));
        record(out, 0, table.length);
        out.write(table);
        long index = out.size();
        GeneratePaksTest.putString(out, "../../../");
        GeneratePaksTest.putInt(out, 1);
        GeneratePaksTest.putString(out, "Game/SocialTitle.uasset");
        record(out, 0, table.length);
        long indexSize = out.size() - index;
        GeneratePaksTest.putInt(out, 0x5A6F12E1);
        GeneratePaksTest.putInt(out, 3);
        putLong(out, index);
        putLong(out, indexSize);
        out.write(new byte[20]);
        return out.toByteArray();
    }

    private static void record(ByteArrayOutputStream out, long offset, int size) throws Exception {
        out.write(new byte[20]);
        putLong(out, offset);
        putLong(out, size);
        GeneratePaksTest.putInt(out, 0);
        putLong(out, size);
        out.write(new byte[21]);
        GeneratePaksTest.putInt(out, 0);
        GeneratePaksTest.putInt(out, 0);
        out.write(0);
    }

    private static void putLong(ByteArrayOutputStream out, long value) {
        GeneratePaksTest.putInt(out, (int) value);
        GeneratePaksTest.putInt(out, (int) (value >>> 32));
    }

    /** A zip of the given names and contents, in turn. */
    private static byte[] zip(Object... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry((String) entries[i]));
                out.write((byte[]) entries[i + 1]);
            }
        }
        return bytes.toByteArray();
    }
}
