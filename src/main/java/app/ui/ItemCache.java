/*
 * Writes the prepared pak sessions and catalogue items as one JSON object in the app's files
 * directory: paks holds each session's slot, name and sha256, and items holds each item's id,
 * name, kind and inPak flag.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the last prepared catalogue on disk: the paks it came from and its items. */
public final class ItemCache {
    public final File file;

    public ItemCache(Context context) {
        this.file = new File(context.getApplicationContext().getFilesDir(), "item_cache.json");
    }

    public final void storeItems(List sessions, List items) {
        try {
            JSONArray paks = new JSONArray();
            for (Object element : sessions) {
                PreparedPakSession session = (PreparedPakSession) element;
                paks.put(new JSONObject().put("slot", session.slotLabel).put("name", session.originalName).put("sha256", session.sha256));
            }
            JSONArray rows = new JSONArray();
            for (Object element : items) {
                HeaderItem item = (HeaderItem) element;
                // kind is stored as its enum constant name.
                rows.put(new JSONObject().put("id", item.id).put("name", item.name).put("kind", item.kind.name()).put("inPak", item.inPak));
            }
            // The JSON goes to a .tmp file first, so a failure while writing leaves the earlier
            // item_cache.json untouched.
            File temp = new File(file.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(new JSONObject().put("paks", paks).put("items", rows).toString().getBytes(StandardCharsets.UTF_8));
            }
            // renameTo reports failure by returning false, not by throwing, hence the check.
            if (!temp.renameTo(file)) {
                throw new IllegalStateException("Cannot write " + file);
            }
        } catch (JSONException | java.io.IOException e) {
            // JSON and IO failures both surface as IllegalStateException with the cause kept.
            throw new IllegalStateException("Cannot store the item catalogue", e);
        }
    }
}
