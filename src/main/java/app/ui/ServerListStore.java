/*
 * Reads and writes preset entries as JSON. Reading accepts either a top-level array, or an object
 * that holds the array under one of several keys. Each entry's config comes from a string field,
 * or, if that is blank, is assembled from an array of key/value items. Writing stores id, name,
 * description and config for each entry in a temporary sibling file, then moves it over the
 * target. parseServers and writeServers rethrow JSON errors unchecked, while readServers turns any
 * failure into an empty list.
 */
package app.ui;

import kotlin.ResultKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads and saves the preset server list as a JSON file.
 */
public final class ServerListStore {

    public static final String KEY;

    public static final ServerListStore INSTANCE;

    static {
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        AppUtils.xorToString(new byte[]{}, new byte[]{});
        KEY = AppUtils.xorToString(new byte[]{}, new byte[]{});
        INSTANCE = new ServerListStore();
    }

    /**
     * @param system Flag stored on every parsed entry
     * @return The parsed entries in JSON order, with invalid entries removed. Returns an empty list for missing or invalid files.
     */
    public static List readServers(File file, boolean system) {
        // Missing paths and directories both fail isFile and return an empty list before any read.
        if (!file.isFile()) return kotlin.collections.CollectionsKt.emptyList();
        Object read;
        try {
            read = parseServers(FileUtils.readText(file, kotlin.text.Charsets.UTF_8), system);
        } catch (Throwable e) {
            // Failures are wrapped as a Kotlin Result failure instead of propagating. The
            // instanceof check below then chooses between the parsed list and the empty fallback.
            read = kotlin.ResultKt.createFailure(e);
        }
        if (!(read instanceof kotlin.Result.Failure)) {
            return (List) read;
        }
        // Unreadable or malformed files yield an empty list.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static List parseServers(String text, boolean system) {
        try {
            JSONArray servers;
            String trimmed = StringUtils.trim(text).toString();
            // Text starting with a fixed prefix is parsed as a bare array. Anything else must
            // parse as a JSON object, or the constructor throws.
            if (StringChecker.startsWith(trimmed, AppUtils.xorToString(new byte[]{}, new byte[]{}), false)) {
                servers = new JSONArray(trimmed);
            } else {
                JSONObject root = new JSONObject(trimmed);
                // Three candidate keys are tried in order and the first array found wins. If none
                // exists, an empty array results, and so an empty list.
                JSONArray parsed = root.optJSONArray(AppUtils.xorToString(
                    new byte[]{}, new byte[]{}));
                if (parsed == null) parsed = root.optJSONArray(AppUtils.xorToString(
                    new byte[]{}, new byte[]{}));
                if (parsed == null) parsed = root.optJSONArray(AppUtils.xorToString(
                    new byte[]{}, new byte[]{}));
                if (parsed == null) parsed = new JSONArray();
                servers = parsed;
            }

            List out = kotlin.collections.CollectionsKt.createListBuilder();
            int serversLength = servers.length();
            for (int i = 0; i < serversLength; i++) {
                JSONObject server = servers.optJSONObject(i);
                // Array elements that are not JSON objects are skipped.
                if (server == null) continue;

                String rawConfig = server.optString(AppUtils.xorToString(
                    new byte[]{},
                    new byte[]{}), "");
                String content = StringUtils.trim(rawConfig).toString();

                // A blank config string is rebuilt from the item array as one key=value line per
                // item. Each key and each value is read from a primary field, then a fallback
                // field, then defaults to empty. For example, items a/1 and b/2 give "a=1\nb=2".
                if (StringUtils.isBlank(content)) {
                    JSONArray items = server.optJSONArray(AppUtils.xorToString(
                        new byte[]{},
                        new byte[]{}));
                    if (items == null) items = new JSONArray();

                    StringBuilder lines = new StringBuilder();
                    int j = 0;
                    int itemsLength = items.length();
                    while (j < itemsLength) {
                        JSONObject item = items.optJSONObject(j);
                        // The index advances before the null check, so skipped items still move
                        // the loop forward.
                        j++;
                        if (item == null) continue;
                        String itemKey = item.optString(AppUtils.xorToString(
                            new byte[]{},
                            new byte[]{}),
                            item.optString(AppUtils.xorToString(
                                new byte[]{}, new byte[]{}), ""));
                        String itemValue = item.optString(AppUtils.xorToString(
                            new byte[]{}, new byte[]{}),
                            item.optString(AppUtils.xorToString(
                                new byte[]{}, new byte[]{}), ""));
                        // Items that lack either a key or a value are dropped rather than written
                        // as half pairs.
                        if (StringUtils.isBlank(itemKey)) continue;
                        if (StringUtils.isBlank(itemValue)) continue;
                        lines.append(itemKey + "=" + itemValue);
                        lines.append('\n');
                    }
                    // Trimming removes the trailing newline left after the last line.
                    content = StringUtils.trim(lines.toString()).toString();
                }

                // An entry with neither a config string nor any complete item is dropped here.
                if (StringUtils.isBlank(content)) continue;
                // A missing id defaults to "system-" plus the array index; for example, the entry
                // at index 3 becomes system-3. Skipped elements still count toward the index.
                String id = server.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}), "system-" + i);
                String name = server.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    AppUtils.xorToString(new byte[]{}, new byte[]{}));
                String description = server.optString(AppUtils.xorToString(new byte[]{}, new byte[]{}), "");

                // Every entry built by this call gets the same system flag, taken from the caller.
                out.add(new BeautyPreset(id, name, description, content, system));
            }

            return kotlin.collections.CollectionsKt.build(out);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * @param file Destination file
     * @param servers The final list content
     */
    public static void writeServers(File file, ArrayList servers) {
        try {
            JSONArray arr = new JSONArray();
            Iterator it = servers.iterator();
            while (it.hasNext()) {
                BeautyPreset s = (BeautyPreset) it.next();
                // Only id, name, description and config are written. The system flag is not
                // stored, so readers supply it again.
                arr.put(new JSONObject()
                    .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), s.id)
                    .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), s.name)
                    .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), s.description)
                    .put(AppUtils.xorToString(new byte[]{}, new byte[]{}), s.config));
            }
            // The temporary file sits beside the target with ".tmp" appended; for example,
            // servers.json is written through servers.json.tmp.
            File tmp = new File(file.getParentFile(), TextConcat.concat(file.getName(), ".tmp"));
            String json = arr.toString();
            FileUtils.writeText(tmp, json, kotlin.text.Charsets.UTF_8);
            // If the rename fails, the temporary file is copied to the target and then deleted.
            if (!tmp.renameTo(file)) {
                FileUtils.copyTo(tmp, file);
                tmp.delete();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
