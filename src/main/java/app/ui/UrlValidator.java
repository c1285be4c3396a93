package app.ui;

import android.net.Uri;

import java.util.Locale;

/**
 * Tells share-page links from direct file links. A direct link is an http(s) URL whose last path
 * segment names an archive or pak file; any other http(s) link is a share page to be opened.
 */
public final class UrlValidator {
    private static final String[] FILE_EXTENSIONS = {".zip", ".pak", ".7z", ".rar", ".gz", ".apk", ".obb"};

    public final int kind;

    public UrlValidator(int kind) {
        this.kind = kind;
    }

    public boolean isDirectDownloadUrl(String url) {
        Uri uri = Uri.parse(url.trim());
        if (!isHttp(uri)) {
            return false;
        }
        String segment = uri.getLastPathSegment();
        if (segment == null) {
            return false;
        }
        String name = segment.toLowerCase(Locale.ROOT);
        for (String extension : FILE_EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public boolean isShareUrl(String url) {
        return isHttp(Uri.parse(url.trim())) && !isDirectDownloadUrl(url);
    }

    private static boolean isHttp(Uri uri) {
        String scheme = uri.getScheme();
        return uri.getHost() != null && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }
}
