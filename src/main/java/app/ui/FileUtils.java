/*
 * Each helper forwards to one kotlin.io call, so the pairs copyTo/copyFile,
 * deleteRecursively/deleteTree and walkTree/walk behave identically and callers may use either
 * name.
 */
package app.ui;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Static file helpers (Kotlin's kotlin.io extensions as the files call them). */
public final class FileUtils {
    private FileUtils() {
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    /**
     * Always decodes as UTF-8, whatever the platform default charset is.
     */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static void writeText(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    /** Copies the file over the target (replacing it). */
    public static File copyTo(File source, File target) {
        // With overwrite set, an existing target file is deleted before copying; 8192 is the copy
        // buffer size in bytes.
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static boolean deleteRecursively(File file) {
        // Returns false if any entry could not be deleted, and by then some of the others may
        // already be gone.
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteTree(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** Every file and directory under the root, the root first. */
    public static FileTreeWalk walkTree(File root) {
        return FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
    }

    public static FileTreeWalk walk(File root) {
        return FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
    }

    /**
     * Throws IllegalArgumentException when the file and the base have different roots.
     */
    public static File relativeFile(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    /** The path with '/' as separator. */
    public static String normalizePath(File file) {
        // On Android the separator is already '/', so the path comes back unchanged; on Windows
        // "a\b" would become "a/b".
        return file.getPath().replace(File.separatorChar, '/');
    }

    /**
     * Returns the number of bytes copied and closes neither stream.
     */
    public static long copyStream(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
