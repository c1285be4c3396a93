package app.ui;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 儲存工具類 - 統一管理所有檔案儲存相關邏輯
 *
 * 支援：
 * - 傳統檔案路徑
 * - SAF (Storage Access Framework) content:// URI
 */
public final class StorageUtils {

    /**
     * Log tag for copyDirectory, deleteFile, deletePath and ensureDirectory; exportToDocumentTree
     * logs its query failure under its own literal tag.
     */
    public static final String TAG = AppUtils.xorToString(new byte[]{}, new byte[]{});

    // 常數定義
    public static final String APP_DIR_NAME = AppUtils.xorToString(new byte[]{}, new byte[]{});

    /**
     * Every member shown is static, so this instance carries no state of its own.
     */
    public static final StorageUtils INSTANCE = new StorageUtils();

    // ==================== 路徑轉換工具 ====================

    /**
     * 將任意路徑轉換為 App 內部相對路徑
     */
    public static String toRelativePath(String path) {
        // Backslashes become forward slashes first so that the root pattern, which only knows '/',
        // also strips Windows-style input.
        String normalized = StringChecker.replaceChar(path, '\\', '/');
        // 移除 /storage/emulated/<user>/<APP_DIR_NAME>/ 前綴
        String escapedRootDir = Pattern.quote(APP_DIR_NAME);
        // Anchored at the start, with an optional leading slash, one or more digits and an
        // optional trailing slash; Pattern.quote makes APP_DIR_NAME match literally. For example
        // "/storage/emulated/0/" followed by APP_DIR_NAME and "/a/b.txt" leaves "a/b.txt".
        Pattern rootPattern = Pattern.compile("^/?storage/emulated/\\d+/" + escapedRootDir + "/?");
        normalized = rootPattern.matcher(normalized).replaceAll("");
        String[] prefixes = {};
        for (int i = 0; i < prefixes.length; i++) {
            String prefix = prefixes[i];
            if (StringChecker.startsWith(normalized, prefix, false)) {
                normalized = StringUtils.removeAffix(normalized, prefix);
            }
        }
        normalized = StringUtils.removeAffix(normalized, AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return normalized;
    }

    // ==================== 儲存複製 ====================

    public static boolean copyDirectory(File sourceDir, File destDir) {
        // The walk includes sourceDir itself, so the filter drops it and only descendants are
        // copied.
        kotlin.io.FileTreeWalk walkResult = FileUtils.walkTree(sourceDir);
        List<File> entries = SequenceUtils.toList(
                new kotlin.sequences.FilteringSequence(walkResult, true, f -> f != sourceDir));

        // A source with no entries, or only subdirectories, returns false before destDir is
        // created, so nothing is written.
        if (entries.isEmpty()) {
            return false;
        }

        boolean anyFile = false;
        for (File f : entries) {
            if (f.isFile()) {
                anyFile = true;
                break;
            }
        }
        if (!anyFile) {
            return false;
        }

        destDir.mkdirs();
        boolean allSuccess = true;
        for (File f : entries) {
            // Computed outside the try, so a SecurityException or IOException from
            // canonicalRelativePath leaves copyDirectory instead of counting as one failed entry.
            String relativePath = StorageUtils.canonicalRelativePath(sourceDir, f);
            Object result;
            try {
                // resolveSafeFile throws when the relative path's canonical form leaves destDir;
                // the catch below turns that into a failed entry.
                File targetFile = resolveSafeFile(destDir, relativePath);

                boolean copied;
                if (f.isDirectory()) {
                    // Directory entries count as copied whatever mkdirs returns.
                    targetFile.mkdirs();
                    copied = true;
                } else {
                    // Creating the parent here means a file's copy does not depend on its
                    // directory entry having been handled earlier.
                    File parentDirectory = targetFile.getParentFile();
                    if (parentDirectory != null) {
                        parentDirectory.mkdirs();
                    }
                    try (FileInputStream fis = new FileInputStream(f);
                         FileOutputStream fos = new FileOutputStream(targetFile)) {
                        FileUtils.copyStream(fis, fos);
                    }
                    // Success is judged by size, not by the absence of an exception: a 10-byte
                    // source needs a 10-byte target, so a short write yields false.
                    copied = targetFile.exists() && targetFile.length() == f.length();
                }
                result = copied;
            } catch (Throwable e) {
                // Wrapping the Throwable as a Kotlin failure lets the logging and false-mapping
                // below treat both outcomes along one path.
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable exception = ResultBox.exceptionOrNull(result);
            if (exception != null) {
                Log.e(TAG, "Copy file failed: " + relativePath
                                + " -> " + destDir.getAbsolutePath(),
                        exception);
            }

            Object successValue = result;
            if (result instanceof Failure) {
                successValue = false;
            }
            // One failed entry makes the overall result false, but the loop still copies the
            // remaining entries.
            if (!((Boolean) successValue).booleanValue()) {
                allSuccess = false;
            }
        }
        return allSuccess;
    }

    public static boolean exportToDocumentTree(
            Context context,
            File sourceDir,
            String rootName,
            Uri treeUri) {
        // Any Throwable, including checked IOExceptions from the streams below, is rethrown
        // unchanged through sneakyThrow, so callers can see an IOException although none is
        // declared.
        try {
            DocumentRef treeDoc = DocumentRef.fromUri(context, treeUri);
            if (treeDoc.isValid()) {
                Context treeContext = treeDoc.context;
                Uri treeDocUri = treeDoc.uri;
                // 需要寫入權限 (FLAG_GRANT_WRITE_URI_PERMISSION)
                if (treeContext.checkCallingOrSelfUriPermission(treeDocUri, 2) == 0) {
                    String mimeType = DocumentQueries.queryForString(treeContext, treeDocUri, "mime_type");
                    long flags = 0;
                    ContentResolver resolver = treeContext.getContentResolver();
                    Cursor cursor = null;
                    try {
                        // If the query throws, flags stays 0, and the bit test below can then only
                        // pass through the directory branch if it also fails, so the export
                        // returns false.
                        cursor = resolver.query(treeDocUri, new String[]{"flags"}, null, null, null);
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            flags = cursor.getLong(0);
                        }
                    } catch (Exception e) {
                        Log.w("DocumentFile", "Failed query: " + e);
                    } finally {
                        DocumentQueries.closeQuietly(cursor);
                    }
                    // The bits are the DocumentsContract.Document flags 2 (supports write), 4
                    // (supports delete) and 8 (directory supports create). A directory whose flags
                    // hold 8 passes; one with flags 0 fails. A null or empty MIME type fails the
                    // test in every case.
                    int flagBits = (int) flags;
                    // 文件需可刪除、可在目錄內建立或可寫入
                    if (!TextUtils.isEmpty(mimeType) && ((flagBits & 4) != 0
                            || "vnd.android.document/directory".equals(mimeType) && (flagBits & 8) != 0
                            || !TextUtils.isEmpty(mimeType) && (flagBits & 2) != 0)) {

                        // Each segment of rootName is reused when it already exists as a directory
                        // and created otherwise.
                        DocumentRef rootDoc = mkdirsDocument(treeDoc, rootName);

                        kotlin.io.FileTreeWalk walkResult = FileUtils.walkTree(sourceDir);
                        // As in copyDirectory, the walk's own root is filtered out.
                        kotlin.sequences.FilteringSequence files = new kotlin.sequences.FilteringSequence(walkResult, true, f -> f != sourceDir);
                        java.util.Iterator iterator = files.iterator();

                        while (iterator.hasNext()) {
                            Object file = iterator.next();
                            String relativePath = StorageUtils.canonicalRelativePath(sourceDir, (File) file);

                            if (((File) file).isDirectory()) {
                                // Directories are created even when they will stay empty.
                                mkdirsDocument(rootDoc, relativePath);
                            } else {
                                List<String> pathParts = StringUtils.split(relativePath,
                                        new String[]{});
                                String fileName = (String) CollectionUtils.last(pathParts);
                                String parentPath = CollectionUtils.joinToString(
                                        CollectionUtils.dropLast(pathParts),
                                        AppUtils.xorToString(new byte[]{}, new byte[]{}),
                                        null,
                                        null,
                                        null,
                                        62);
                                // An empty parent path means the file goes straight under rootDoc.
                                DocumentRef parentDoc = parentPath.length() == 0 ? rootDoc : mkdirsDocument(rootDoc, parentPath);

                                // A same-named child is removed first so the new document takes
                                // its place.
                                DocumentRef existing = parentDoc.child(fileName);
                                if (existing != null) {
                                    try {
                                        DocumentsContract.deleteDocument(
                                                existing.context.getContentResolver(), existing.uri);
                                    } catch (Exception e) {
                                        // 刪除失敗時仍繼續建立新檔案
                                    }
                                }

                                List<String> pathParts2 = StringUtils.split(relativePath,
                                        new String[]{});
                                String fileName2 = (String) CollectionUtils.last(pathParts2);
                                String parentPath2 = CollectionUtils.joinToString(
                                        CollectionUtils.dropLast(pathParts2),
                                        AppUtils.xorToString(new byte[]{}, new byte[]{}),
                                        null,
                                        null,
                                        null,
                                        62);
                                DocumentRef parentDoc2 = parentPath2.length() == 0 ? rootDoc : mkdirsDocument(rootDoc, parentPath2);

                                DocumentRef createdDoc = null;
                                Context ctx = parentDoc2.context;
                                Uri parentUri = parentDoc2.uri;
                                Uri newUri = null;
                                try {
                                    newUri = DocumentsContract.createDocument(
                                            ctx.getContentResolver(), parentUri, "", fileName2);
                                } catch (Exception e) {
                                    // 建立失敗時 newUri 保持為 null
                                }
                                // Whether createDocument threw or returned null, the result is an
                                // IOException that stops the whole export; documents already
                                // written stay.
                                if (newUri != null)
                                    createdDoc = new DocumentRef(5, ctx, newUri);
                                if (createdDoc == null) throw new IOException(
                                        TextConcat.concat("Cannot create file: ", fileName2));

                                // Opened through the caller's context rather than the document's
                                // own context.
                                OutputStream os = context.getContentResolver().openOutputStream(createdDoc.uri);
                                if (os == null) throw new IOException(
                                        "Cannot open output stream: ".concat(relativePath));

                                // try-with-resources closes both the local file and the document
                                // stream even when the copy throws.
                                try (FileInputStream fis = new FileInputStream((File) file);
                                     OutputStream out = os) {
                                    FileUtils.copyStream(fis, out);
                                }
                            }
                        }
                        // true is returned only after every entry was handled; any failure on the
                        // way throws instead.
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static DocumentRef mkdirsDocument(DocumentRef parentDoc, String path) throws IOException {
        // Empty segments are dropped so that leading, trailing or doubled separators never create
        // empty-named directories.
        List<String> rawParts = StringUtils.split(path,
                new String[]{AppUtils.xorToString(new byte[]{110}, new byte[]{})});
        List<String> parts = new ArrayList<>();
        for (Object string : rawParts) {
            if (((String) string).length() > 0) {
                parts.add((String) string);
            }
        }

        DocumentRef current = parentDoc;
        for (String part : parts) {
            // An existing child is reused only when it is a directory; a missing child or a
            // non-directory of the same name leads to creating a new directory document.
            DocumentRef existing = current.child(part);
            if (existing == null ||
                    !"vnd.android.document/directory".equals(
                            DocumentQueries.queryForString(existing.context, existing.uri, "mime_type"))) {
                DocumentRef newDir = null;
                Context ctx = current.context;
                Uri parentUri = current.uri;
                Uri newUri = null;
                try {
                    newUri = DocumentsContract.createDocument(
                            ctx.getContentResolver(), parentUri, "vnd.android.document/directory", part);
                } catch (Exception e) {
                    // 建立失敗時 newUri 保持為 null
                }
                if (newUri != null)
                    newDir = new DocumentRef(5, ctx, newUri);
                if (newDir == null) {
                    // Directories created for earlier segments are left in place when a later one
                    // fails.
                    throw new IOException(
                        TextConcat.concat("Cannot create directory: ", part));
                }
                current = newDir;
            } else {
                current = existing;
            }
        }
        // With an empty path the loop never runs and parentDoc itself is returned.
        return current;
    }

    // ==================== 檔案刪除 ====================

    public static boolean deleteFile(Context context,
                                     Uri treeUri, String filePath) {
        // The relative path is computed once here and serves the document route.
        String relativePath = toRelativePath(filePath);
        String logTag = TAG;
        boolean deleted = true;

        if (treeUri != null) {
            Object result;
            try {
                DocumentRef treeDoc = DocumentRef.fromUri(context, treeUri);
                // A path that does not resolve leaves deleted true, so a missing document counts
                // as success.
                DocumentRef target = findDocument(treeDoc, relativePath);
                if (target != null) {
                    Uri targetUri = target.uri;
                    Context docCtx = target.context;
                    if (target.isValid()) {
                        if ("vnd.android.document/directory".equals(
                                DocumentQueries.queryForString(docCtx, targetUri, "mime_type"))) {
                            // Directories are removed child-first through deleteDocumentTree.
                            deleted = deleteDocumentTree(target);
                        } else {
                            try {
                                deleted = DocumentsContract.deleteDocument(
                                        docCtx.getContentResolver(), targetUri);
                            } catch (Exception e) {
                                deleted = false;
                            }
                        }
                    }
                }
                // Both routes below map a thrown Throwable to a logged failure and return false.
                result = deleted;
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable exception = ResultBox.exceptionOrNull(result);
            if (exception != null) {
                Log.e(logTag, AppUtils.xorToString(new byte[]{}, new byte[]{}), exception);
            }

            Object successValue = result;
            if (result instanceof Failure) {
                successValue = false;
            }
            return (Boolean) successValue;
        } else {
            Object result;
            try {
                String relativePath2 = toRelativePath(filePath);
                // The storage root comes from filePath; when the relative path is empty the target
                // is that root itself.
                File target = toStorageFile(filePath);
                if (!StringUtils.isEmpty(relativePath2)) {
                    target = new File(target, relativePath2);
                }
                // 檔案不存在，視為成功
                if (target.exists()) {
                    // Directories are deleted recursively, files with File.delete.
                    if (target.isDirectory()) {
                        deleted = FileUtils.deleteRecursively(target);
                    } else {
                        deleted = target.delete();
                    }
                }
                result = deleted;
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable exception = ResultBox.exceptionOrNull(result);
            if (exception != null) {
                Log.e(logTag, AppUtils.xorToString(new byte[]{}, new byte[]{}),
                        exception);
            }

            Object successValue = result;
            if (result instanceof Failure) {
                successValue = false;
            }
            return (Boolean) successValue;
        }
    }

    public static boolean deleteDocumentTree(DocumentRef doc) {
        // Depth-first: each child subtree is deleted before the document itself, and the return
        // value reflects only this document's own deletion.
        Context ctx = doc.context;
        Uri docUri = doc.uri;
        if ("vnd.android.document/directory".equals(
                DocumentQueries.queryForString(ctx, docUri, "mime_type"))) {
            DocumentRef[] children = doc.children();
            AppUtils.xorToString(new byte[]{}, new byte[]{});
            for (DocumentRef child : children) {
                // A null entry in children() throws a NullPointerException here, ending the
                // recursion.
                Intrinsics.checkNotNull(child);
                deleteDocumentTree(child);
            }
        }
        try {
            return DocumentsContract.deleteDocument(ctx.getContentResolver(), docUri);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean deletePath(String path) {
        // Works on plain files only, after normalizeStoragePath rewrites the path.
        String normalizedPath = normalizeStoragePath(path);
        Object deleteResult;
        try {
            File file = new File(normalizedPath);
            if (!file.exists()) {
                deleteResult = true;  // 檔案不存在，視為成功
            } else if (file.isDirectory()) {
                deleteResult = FileUtils.deleteRecursively(file);
            } else {
                deleteResult = file.delete();
            }
        } catch (Throwable e) {
            deleteResult = kotlin.ResultKt.createFailure(e);
        }
        Throwable exception = ResultBox.exceptionOrNull(deleteResult);
        if (exception != null) {
            Log.e(TAG,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}),
                    exception);
        }

        // A wrapped failure becomes false; otherwise the Boolean from the deletion is returned.
        return (Boolean) (deleteResult instanceof Failure ? false : deleteResult);
    }

    // ==================== 目錄管理 ====================

    public static void ensureDirectory(File dir) {
        // mkdirs also returns false when the directory already exists, so exists() is checked
        // again and the warning appears only when the directory is really absent; this method
        // never throws.
        if (!dir.exists() && !dir.mkdirs()) {
            if (!dir.exists()) {
                Log.w(TAG, "Workaround mkdir failed: " + dir.getAbsolutePath());
            }
        }
    }

    public static DocumentRef findDocument(DocumentRef parent, String path) {
        // Empty segments are skipped, so repeated or edge separators do not break the lookup.
        List<String> rawParts = StringUtils.split(path,
                new String[]{AppUtils.xorToString(new byte[]{-118}, new byte[]{})});
        List<String> parts = new ArrayList<>();
        for (Object string : rawParts) {
            if (((String) string).length() > 0) {
                parts.add((String) string);
            }
        }

        DocumentRef current = parent;
        for (String part : parts) {
            current = current.child(part);
            // The first missing segment ends the walk with null; an empty path returns parent
            // unchanged.
            if (current == null) return null;
        }
        return current;
    }

    // ==================== 內部工具方法 ====================

    public static String canonicalRelativePath(File root, File file) {
        try {
            // Canonical paths resolve ".." and symbolic links, so an entry that only looks nested
            // but points elsewhere is caught below.
            String rootPath = root.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // 確保根路徑以分隔符結尾
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator,
                    AppUtils.xorToString(new byte[]{}, new byte[]{}));
            // The trailing separator keeps a root of "/data/app" from accepting "/data/apple/x" as
            // inside it.
            if (!StringChecker.endsWith(rootPath, separator, false)) {
                rootPath = rootPath.concat(separator);
            }
            Intrinsics.checkNotNull(filePath);
            Intrinsics.checkNotNull(rootPath);
            if (!StringChecker.startsWith(filePath, rootPath, false)) {
                throw new SecurityException("File outside staging dir: ".concat(filePath));
            }
            String relativePath = StringUtils.removeAffix(filePath, rootPath);
            // Platform separators become '/', the form that mkdirsDocument and findDocument
            // consume.
            return StringChecker.replaceChar(relativePath, File.separatorChar, '/');
        } catch (Throwable t) {
            // IOException from getCanonicalPath and the SecurityException above both leave this
            // method unchanged.
            throw sneakyThrow(t);
        }
    }

    public static String relativePath(File base, File target) {
        // Uses absolute paths, not canonical ones, so links are not resolved; trailing separators
        // are trimmed from the base before the prefix test.
        String basePath = StringUtils.trimEnd(base.getAbsoluteFile().getPath(), File.separatorChar);
        String targetPath = target.getAbsoluteFile().getPath();
        String separator = File.separator;
        String relativePath;

        if (StringChecker.startsWith(targetPath, basePath + separator, false)) {
            relativePath = StringUtils.removeAffix(targetPath,
                    basePath + separator);
        } else {
            // A target outside base falls back to its bare name: with base "/a/b", "/a/b/c/d.txt"
            // gives "c/d.txt" but "/x/y.txt" gives "y.txt".
            relativePath = target.getName();
        }

        return StringChecker.replaceChar(relativePath,
                File.separatorChar, '/');
    }

    /**
     * For destDir "/out", "sub/f.txt" passes, while "../etc/x" resolves canonically to "/etc/x"
     * and throws SecurityException.
     */
    public static File resolveSafeFile(File destDir, String relativePath) throws IOException {
        File target = new File(destDir, relativePath);
        // 防止 path traversal 攻擊
        String destCanonical = destDir.getCanonicalPath();
        String targetCanonical = target.getCanonicalPath();
        String separator = File.separator;
        Intrinsics.checkNotNullExpressionValue(separator,
                AppUtils.xorToString(new byte[]{}, new byte[]{}));
        String destPrefix;
        if (StringChecker.endsWith(destCanonical, separator, false)) {
            destPrefix = destCanonical;
        } else {
            destPrefix = destCanonical.concat(separator);
        }
        // A target equal to destDir itself, as from an empty relative path or ".", is accepted
        // without the prefix test.
        if (!Intrinsics.areEqual(targetCanonical, destCanonical)) {
            Intrinsics.checkNotNull(targetCanonical);
            Intrinsics.checkNotNull(destPrefix);
            if (!StringChecker.startsWith(targetCanonical, destPrefix, false)) {
                throw new SecurityException(
                    TextConcat.concat("Zip path traversal detected: ", relativePath));
            }
        }
        return target;
    }

    public static File toStorageFile(String externalPath) {
        String normalized = StringChecker.replaceChar(externalPath, '\\', '/');
        Pattern pattern = Pattern.compile(
            AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(normalized);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // Group 1 of the first match becomes the directory under /storage/emulated/; with no match
        // the root falls back to Environment.getExternalStorageDirectory().
        kotlin.text.MatchResult match = new kotlin.text.Regex(pattern).find(normalized, 0);
        if (match != null) {
            return new File("/storage/emulated/" + match.getGroupValues().get(1), APP_DIR_NAME);
        } else {
            File root = Environment.getExternalStorageDirectory();
            return new File(root, APP_DIR_NAME);
        }
    }

    public static String normalizeStoragePath(String rawPath) {
        // Backslashes become forward slashes, then two regex replacements and one literal
        // replacement run in turn, each on the previous step's output.
        String normalized = StringChecker.replaceChar(rawPath, '\\', '/');
        Pattern pattern1 = Pattern.compile(
            AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(pattern1, "compile(...)");
        normalized = pattern1.matcher(normalized).replaceAll(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Pattern pattern2 = Pattern.compile(
            AppUtils.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
        normalized = pattern2.matcher(normalized).replaceAll(AppUtils.xorToString(new byte[]{}, new byte[]{}));
        return StringChecker.replaceString(
            normalized,
            AppUtils.xorToString(new byte[]{}, new byte[]{}),
            AppUtils.xorToString(new byte[]{}, new byte[]{}),
            false);
    }

    // 不經宣告地重新拋出受檢例外
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

}
