/*
 * Two helpers: buffer wraps an Okio source in a buffered source inside a ZipRecordSource, and
 * bundleOf fills a Bundle from key and value pairs, choosing the typed put method by each value's
 * runtime class.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import kotlin.Pair;
import okio.Okio;
import okio.Source;

public final class Helpers {
    private Helpers() {
    }

    public static ZipRecordSource buffer(Source source) {
        return new ZipRecordSource(Okio.buffer(source));
    }

    /** A bundle holding each pair's value under its key. */
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // The pair count is only the initial capacity; a repeated key keeps the later pair's
        // value.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored with putString, so the key is present and maps to null.
            if (value == null || value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other type, such as a plain Object, stops the whole build with this
                // exception.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
