/*
 * Fetches a config over HTTP, checks it by parsing it, and keeps the raw text in private
 * preferences so later runs can parse it without the network. loadRemote writes the cache that
 * loadCached reads. The URL is read from the same preferences, and this class only reads that key,
 * never writes it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The server config source: loadRemote fetches the config text from the configured URL, checks it with
 * RemoteConfigParser and keeps a copy; loadCached parses that copy (null when there is none or it is bad).
 */
public final class Settings2 {
    public static final String PREFS_NAME = "hd_image_settings";
    public static final String KEY_CONFIG_URL = "remote_config_url";
    public static final String KEY_CACHED_CONFIG = "remote_config_cache";

    public final SharedPreferences prefs;

    public Settings2(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
    }

    /**
     * Returns null instead of throwing when nothing is cached, the text is blank, or parsing fails
     * with any exception.
     */
    public final RemoteConfig loadCached() {
        String text = this.prefs.getString(KEY_CACHED_CONFIG, null);
        if (text == null || StringUtils.isBlank(text)) {
            return null;
        }
        try {
            return new RemoteConfigParser(0).parseRemoteConfig(text);
        } catch (Exception e) {
            return null;
        }
    }

    public final RemoteConfig loadRemote() {
        String url = this.prefs.getString(KEY_CONFIG_URL, "");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + code);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
                // Parsing happens before the cache write, so text that fails to parse throws out
                // of this method and never replaces the cached copy.
                RemoteConfig config = new RemoteConfigParser(0).parseRemoteConfig(text);
                this.prefs.edit().putString(KEY_CACHED_CONFIG, text).apply();
                return config;
            } finally {
                // Runs on success and on every exception, including the non-200 case.
                connection.disconnect();
            }
        } catch (RuntimeException e) {
            // Runtime failures, such as the non-200 IllegalStateException, pass through unchanged.
            // Checked ones, such as IOException, are wrapped below, so callers only ever see
            // unchecked exceptions.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
