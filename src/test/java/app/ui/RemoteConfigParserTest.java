/*
 * Checks how RemoteConfigParser turns a config's JSON text into a RemoteConfig. parse() hands each
 * string to a new parser. One test reads the fields and fallbacks of accepted configs, and the
 * other expects the exception type that each invalid config raises.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;

public class RemoteConfigParserTest {
    private static RemoteConfig parse(String json) throws JSONException {
        return new RemoteConfigParser(0).parseRemoteConfig(json);
    }

    @Test
    public void parsesPackAndArchiveWithFallbacks() throws JSONException {
        RemoteConfig config = parse("{\"format_version\":1,\"pack_id\":\" hd1 \",\"display_name\":\"HD\",\"file_name\":\"hd.zip\","
                + "\"download_url\":\"https://h/hd.zip\",\"pak_archive\":{\"file_name\":\"paks.zip\",\"download_url\":\"https://h/p.zip\","
                + "\"name\":\"Original\",\"intro\":\"two paks\"}}");
        // The pack_id is trimmed, so " hd1 " comes back as hd1.
        assertEquals("hd1", config.packId);
        assertEquals("https://h/hd.zip", config.downloadUrl);
        // The archive takes its display name from "name" and its description from "intro", and its
        // key joins file_name and download_url with a bar.
        assertEquals("Original", config.pakArchive.displayName);
        assertEquals("two paks", config.pakArchive.description);
        assertEquals("paks.zip|https://h/p.zip", config.pakArchive.getKey());

        RemoteConfig bare = parse("{\"format_version\":1,\"pack_id\":\"a\",\"display_name\":\"b\",\"download_url\":\"https://h/x\","
                + "\"pak_archive\":{\"file_name\":\"p.zip\",\"download_url\":\"https://h/p.zip\",\"display_name\":\"  \"}}");
        // A blank display_name of two spaces falls back to the archive's file_name, and an absent
        // description reads as the empty string.
        assertEquals("p.zip", bare.pakArchive.displayName);
        assertEquals("", bare.pakArchive.description);
        // Without a pak_archive object the config still parses, with a null archive.
        assertNull(parse("{\"format_version\":1,\"pack_id\":\"a\",\"display_name\":\"b\",\"download_url\":\"https://h/x\"}").pakArchive);
    }

    @Test
    public void refusesInvalidConfigs() {
        // Only format_version 1 passes here; a blank pack_id and a plain http download URL are
        // refused with IllegalArgumentException too.
        assertThrows(IllegalArgumentException.class, () -> parse(
                "{\"format_version\":2,\"pack_id\":\"a\",\"display_name\":\"b\",\"download_url\":\"https://h/x\"}"));
        assertThrows(IllegalArgumentException.class, () -> parse(
                "{\"format_version\":1,\"pack_id\":\" \",\"display_name\":\"b\",\"download_url\":\"https://h/x\"}"));
        assertThrows(IllegalArgumentException.class, () -> parse(
                "{\"format_version\":1,\"pack_id\":\"a\",\"display_name\":\"b\",\"download_url\":\"http://h/x\"}"));
        // A missing pack_id key fails while the JSON is read, as JSONException rather than
        // IllegalArgumentException.
        assertThrows(JSONException.class, () -> parse("{\"format_version\":1,\"display_name\":\"b\",\"download_url\":\"https://h/x\"}"));
        // The archive is checked first: its error wins over the missing pack_id.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> parse(
                "{\"format_version\":1,\"pack_id\":\"\",\"display_name\":\"b\",\"download_url\":\"https://h/x\","
                        + "\"pak_archive\":{\"file_name\":\"p.rar\",\"download_url\":\"https://h/p\"}}"));
        assertEquals("PAK 压缩包的 file_name 不是 ZIP 文件", error.getMessage());
        // An ftp download URL inside the archive is refused, as the top-level http URL is.
        assertThrows(IllegalArgumentException.class, () -> parse(
                "{\"format_version\":1,\"pack_id\":\"a\",\"display_name\":\"b\",\"download_url\":\"https://h/x\","
                        + "\"pak_archive\":{\"file_name\":\"p.zip\",\"download_url\":\"ftp://h/p\"}}"));
    }
}
