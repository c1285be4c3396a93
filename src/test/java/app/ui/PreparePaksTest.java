package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Preparing the original paks, from the cached remote config to the unzipped paks (the part of the job that PakKeySyncTask
 * hands to PakCache.ensurePaks): download over HTTPS from a local server, unzip, then the cache on a second run; a bad
 * zip ends in an error and leaves the prepared paks in place.
 */
@RunWith(RobolectricTestRunner.class)
public class PreparePaksTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    private HttpsServer server;
    private final AtomicInteger downloads = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        File store = new File(temp.getRoot(), "server.p12");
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

        byte[] paks = zip("pakchunk0-android.pak", pak(1), "pakchunk1-android.pak", pak(2));
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/paks.zip") ? paks : "not a zip".getBytes(StandardCharsets.UTF_8);
            downloads.incrementAndGet();
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsUnzipsAndThenUsesTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        context.getSharedPreferences(Settings2.PREFS_NAME, 0).edit().putString(Settings2.KEY_CACHED_CONFIG,
                "{\"format_version\":1,\"pack_id\":\"hd\",\"display_name\":\"HD\",\"download_url\":\"" + base + "/hd.zip\","
                        + "\"pak_archive\":{\"file_name\":\"paks.zip\",\"download_url\":\"" + base + "/paks.zip\"}}").commit();
        RemotePakArchiveConfig config = new Settings2(context).loadCached().pakArchive;
        PakCache cache = new PakCache(context);

        RemotePakBundle first = ensurePaks(cache, context, config);
        assertFalse(first.fromCache);
        assertEquals(2, first.files.size());
        assertArrayEquals(pak(2), Files.readAllBytes(first.files.get(1).toPath()));
        assertEquals(config.getKey(), cache.readCacheKey());

        RemotePakBundle second = ensurePaks(cache, context, config);
        assertTrue(second.fromCache);
        assertEquals(first.files, second.files);
        assertEquals(1, downloads.get());

        RemotePakArchiveConfig bad = new RemotePakArchiveConfig("bad.zip", base + "/bad.zip", "bad", "");
        assertThrows(ZipException.class, () -> ensurePaks(cache, context, bad));
        assertEquals(new ArrayList<>(first.files.values()), cache.getCachedPaks(config.getKey()));
    }

    private static RemotePakBundle ensurePaks(PakCache cache, Context context, RemotePakArchiveConfig config) throws Exception {
        return (RemotePakBundle) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cache.ensurePaks(context, config, (loaded, total) -> Unit.INSTANCE, continuation));
    }

    /** A pak as far as download and unzip see it: a few bytes that tell the slots apart. */
    private static byte[] pak(int slot) {
        return new byte[] {(byte) 0xE1, 0x12, 0x6F, 0x5A, (byte) slot};
    }

    private static byte[] zip(String name1, byte[] data1, String name2, byte[] data2) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name1));
            out.write(data1);
            out.putNextEntry(new ZipEntry(name2));
            out.write(data2);
        }
        return bytes.toByteArray();
    }
}
