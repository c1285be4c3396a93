/*
 * Serves files below the app's external files folder, or the internal one when there is none, as
 * content URIs. uriFor turns a file into a URI whose path is the file's path relative to that
 * root, and openFile and query map the URI path back through StorageUtils.resolveSafeFile. Files
 * open read only whatever mode is asked, query reports just name and size, and insert, delete and
 * update throw.
 */
package app.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Lends the files that the app shares (under its own files folder, where ShareZipExporter writes) to other apps, read only. */
public final class ShareFileProvider extends ContentProvider {
    public static final String AUTHORITY = "com.lk.mhzs.share";

    static File root(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used then; uriFor and fileFor both go through here, so a URI resolves
        // against the root it was made from.
        File external = context.getExternalFilesDir(null);
        return external == null ? context.getFilesDir() : external;
    }

    /** The content URI of file, which lies under root. */
    public static Uri uriFor(Context context, File file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY)
                .path(StorageUtils.canonicalRelativePath(root(context), file)).build();
    }

    /**
     * Any IOException or SecurityException while resolving the path is reported as
     * FileNotFoundException, the checked failure openFile is allowed to throw.
     */
    File fileFor(Uri uri) throws FileNotFoundException {
        try {
            return StorageUtils.resolveSafeFile(root(getContext()), uri.getPath());
        } catch (IOException | SecurityException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored; every descriptor opens read only.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // An unresolvable URI yields an empty cursor with both columns rather than null or an
        // exception.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File file = fileFor(uri);
            cursor.addRow(new Object[]{file.getName(), file.length()});
        } catch (FileNotFoundException ignored) {
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The type comes from the path suffix alone: a path ending in .zip gives application/zip,
        // anything else the generic byte stream type.
        return uri.getPath().endsWith(".zip") ? "application/zip" : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
