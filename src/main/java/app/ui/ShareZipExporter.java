/*
 * Runs as a coroutine lambda: invoke casts its arguments to a scope and a continuation, create
 * copies the context, item and mode into a fresh instance, and invokeSuspend on that copy does all
 * the work in one pass without suspending. The mode field, fixed by which constructor built the
 * instance, picks the branch in create and invokeSuspend. Each branch catches every Throwable from
 * its body and returns a ResultBox holding either the success value (the ZIP File, or a list of
 * name/path pairs) or a failure from ResultKt.createFailure, so errors reach the caller as a
 * failed result.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Background task with two modes.
 * Mode 0 packs an item's local files, a detail text and optionally the cached original paks
 * into a ZIP inside the share directory and yields that file.
 * Mode 1 lists the item's extracted file names together with their remote paths.
 */
public final class ShareZipExporter extends LambdaBase implements Function2 {
    /**
     * Set by create to the scope argument; invokeSuspend does not read it.
     */
    public Object receiver;
    /**
     * 0 for the ZIP export and 1 for the file listing, chosen by constructor argument order since
     * both constructors take the same three types.
     */
    public final int mode;
    public final Context context;
    public final FileReplacementItem item;

    /**
     * Context comes first in this constructor, which selects mode 0.
     */
    public ShareZipExporter(Context context, FileReplacementItem item, Continuation callback) {
        super(2, callback);
        mode = 0;
        this.context = context;
        this.item = item;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int currentMode = mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        Continuation callback = (Continuation) second;
        // Both cases do the same thing: build a fresh copy bound to the scope and run it with Unit
        // as the resumed state.
        switch (currentMode) {
            case 0:
                return ((ShareZipExporter) create(scope, callback)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ShareZipExporter) create(scope, callback)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation callback) {
        // The copy keeps this instance's mode by calling the matching constructor.
        switch (mode) {
            case 0:
                {
                    ShareZipExporter task = new ShareZipExporter(context, item, callback);
                    task.receiver = value;
                    return task;
                }
            default:
                {
                    ShareZipExporter task = new ShareZipExporter(item, context, callback);
                    task.receiver = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        switch (mode) {
            case 0:
                {
                    // Rethrows when the resumed state is a failure; this sits before the try, so
                    // that exception is not turned into a failed result.
                    kotlin.ResultKt.throwOnFailure(state);
                    Context context = this.context;
                    FileReplacementItem item = this.item;
                    Object result;
                    try {
                        File externalFilesDir = context.getExternalFilesDir(null);
                        // getExternalFilesDir returns null when shared storage is unavailable, and
                        // the internal files directory is used instead.
                        File baseDir = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
                        File shareDir = new File(baseDir, AppUtils.xorToString(new byte[]{}, new byte[]{}));
                        shareDir.mkdirs();
                        // mkdirs returns false when the directory already exists, so success is
                        // checked with isDirectory instead.
                        if (!shareDir.isDirectory()) {
                            String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                            throw new IllegalArgumentException(message);
                        }
                        LogReporter reporter = LogReporter.INSTANCE;

                        // Remove share files older than one day
                        long cutoffTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
                        // The cutoff is the current time minus 86,400,000 ms. listFiles returns
                        // null on an I/O error or when the path is not a directory, and cleanup is
                        // then skipped; stale files are collected first and deleted afterwards.
                        File[] existingFiles = shareDir.listFiles();
                        if (existingFiles != null) {
                            ArrayList<File> staleFiles = new ArrayList<>();
                            for (File file : existingFiles) {
                                if (file.lastModified() < cutoffTime) {
                                    staleFiles.add(file);
                                }
                            }
                            for (File staleFile : staleFiles) {
                                staleFile.delete();
                            }
                        }

                        // The archive name is the item name after LogReporter.trimDots plus
                        // ".zip"; result points at it early and is replaced by a failure if any
                        // later step throws.
                        String zipName = LogReporter.trimDots(reporter, item.name).concat(".zip");
                        File destZip = new File(shareDir, zipName);
                        result = destZip;

                        // Write into a temporary file first so a half-written archive is never visible
                        File tmp = new File(shareDir, "." + destZip.getName() + ".tmp");
                        // Clears a temp file left by an earlier interrupted run.
                        tmp.delete();

                        String localSourcePath = item.localSourceDir;
                        File localRoot;
                        // localRoot ends up null when no source directory is set or the path is
                        // not a directory; the assignment inside the condition runs only for a
                        // non-null path.
                        if (localSourcePath == null || !(localRoot = new File(localSourcePath)).isDirectory()) {
                            localRoot = null;
                        }
                        Iterable localFiles;
                        if (localRoot != null) {
                            // Walks the tree recursively, keeps regular files only, and
                            // materialises them into a list.
                            localFiles = SequenceUtils.toList(
                                    new kotlin.sequences.FilteringSequence(FileUtils.walk(localRoot), true, (kotlin.jvm.functions.Function1<File, Boolean>) File::isFile));
                        } else {
                            localFiles = null;
                        }

                        // One empty list serves as the fallback for missing local files and as
                        // cachedPaks when originals are not included.
                        List cachedPaks = kotlin.collections.CollectionsKt.emptyList();
                        if (localFiles == null) {
                            localFiles = cachedPaks;
                        }
                        // Read from the "app_settings" preferences in private mode; an absent key
                        // means false.
                        boolean includeOriginal = context.getApplicationContext().getSharedPreferences("app_settings", 0)
                                .getBoolean("share_files_include_original_paks_v1", false);
                        if (includeOriginal) {
                            cachedPaks = new PakCache(context).getCachedPaks(item.sourcePakKey);
                            // Asking for originals when nothing is cached for item.sourcePakKey is
                            // an error, raised before any archive is written.
                            if (cachedPaks.isEmpty()) {
                                String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                                throw new IllegalArgumentException(message);
                            }
                        }

                        ZipOutputStream zos = new ZipOutputStream(
                                new BufferedOutputStream(new FileOutputStream(tmp), 8192));
                        try {
                            if (includeOriginal) {
                                // Level 0 stores entries without compression when original paks
                                // are included.
                                zos.setLevel(0);
                            }

                            String infoEntName = AppUtils.xorToString(new byte[]{}, new byte[]{});
                            String detailInfo = LogReporter.buildLogReport(reporter, item);
                            // The detail report is always the first entry, encoded as UTF-8.
                            zos.putNextEntry(new ZipEntry(infoEntName));
                            byte[] infoBytes = detailInfo.getBytes(kotlin.text.Charsets.UTF_8);
                            zos.write(infoBytes);
                            zos.closeEntry();

                            String[] reservedNames = {infoEntName};
                            // Seeded with the report entry's name, so a local file or pak with
                            // that name is rejected as a duplicate too.
                            LinkedHashSet<String> seen = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(1));
                            seen.add(reservedNames[0]);

                            // Local files keep their path relative to the source directory
                            for (Object entry : localFiles) {
                                File source = (File) entry;
                                // localRoot is non-null here: when it is null, localFiles is the
                                // empty list and this loop does not run. Entry names are paths
                                // relative to localRoot, normalised by FileUtils.normalizePath.
                                String name = FileUtils.normalizePath(FileUtils.relativeFile(source, localRoot));
                                // LinkedHashSet.add returns false for a repeated name, which
                                // aborts the whole export with IllegalArgumentException.
                                if (!seen.add(name)) {
                                    throw new IllegalArgumentException(("分享文件中存在同名文件：" + name).toString());
                                }
                                zos.putNextEntry(new ZipEntry(name));
                                BufferedInputStream inp = new BufferedInputStream(new FileInputStream(source), 8192);
                                // On a copy failure the input stream is closed with the failure
                                // attached and the error rethrown; on success it is closed
                                // explicitly before the entry is closed.
                                try {
                                    FileUtils.copyStream(inp, zos);
                                } catch (Throwable t) {
                                    kotlin.io.CloseableKt.closeFinally(inp, t);
                                    throw t;
                                }
                                inp.close();
                                zos.closeEntry();
                            }

                            // Cached original paks go to the archive root
                            for (Object entry : cachedPaks) {
                                File pakFile = (File) entry;
                                // Only the bare file name is used, so two cached paks with the
                                // same name in different directories collide.
                                String name = "" + pakFile.getName();
                                if (!seen.add(name)) {
                                    throw new IllegalArgumentException(("分享文件中存在同名文件：" + name).toString());
                                }
                                zos.putNextEntry(new ZipEntry(name));
                                BufferedInputStream inp = new BufferedInputStream(new FileInputStream(pakFile), 8192);
                                try {
                                    FileUtils.copyStream(inp, zos);
                                } catch (Throwable t) {
                                    kotlin.io.CloseableKt.closeFinally(inp, t);
                                    throw t;
                                }
                                inp.close();
                                zos.closeEntry();
                            }
                        } catch (Throwable t) {
                            // If any entry fails, the ZIP stream is closed and the error
                            // propagates to the outer catch; the next export deletes the temp file
                            // before writing.
                            kotlin.io.CloseableKt.closeFinally(zos, t);
                            throw t;
                        }
                        // Closing finishes the archive, writing its central directory, so the
                        // rename below moves a complete file.
                        zos.close();

                        // Replace the target file with the finished archive
                        if (destZip.exists()) {
                            destZip.delete();
                        }
                        if (!tmp.renameTo(destZip)) {
                            String message = AppUtils.xorToString(new byte[]{}, new byte[]{}).toString();
                            throw new IllegalArgumentException(message);
                        }
                    } catch (Throwable e) {
                        // Every Throwable from the steps above becomes a failed result instead of
                        // propagating.
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    return new ResultBox(result);
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(state);
                    FileReplacementItem item = this.item;
                    Context context = this.context;
                    Object result;
                    try {
                        // Mode 1 needs the item's filename, which names both the archive in the
                        // temp directory and its extraction target.
                        String entryName = item.filename;
                        if (entryName == null) {
                            String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        String locationKey = item.targetPath;
                        if (locationKey != null) {
                            // Both targetPath and its resolved base path must be non-null;
                            // otherwise control falls through to the IllegalStateException after
                            // this block.
                            String basePath = StoragePathResolver.resolveStoragePath(context, locationKey);
                            if (basePath != null) {
                                File filesRoot = PatchCache.tempDir(context);
                                File archive = new File(filesRoot, entryName);
                                File contentDir = PatchCache.targetFile(context, entryName);
                                // A local directory found for the item takes precedence over the
                                // cached extraction.
                                File localDir = PatchCache.findLocalDir(item);
                                if (localDir == null) {
                                    // Extract the archive when nothing has been extracted yet
                                    if (PatchCache.listFileNames(contentDir).isEmpty()) {
                                        if (!archive.exists() || archive.length() <= 0L
                                                || !PatchCache.isValidFile(archive)) {
                                            String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                                            throw new IllegalStateException(message);
                                        }
                                        contentDir = PatchCache.resolve(context, archive);
                                    }
                                } else {
                                    contentDir = localDir;
                                }
                                // Trailing slashes are trimmed so the join adds exactly one: base
                                // "dir/" with file "a.bin" gives "dir/a.bin".
                                String trimmedBase = StringUtils.trimEnd(basePath, '/');
                                Iterable fileNames = PatchCache.listFileNames(contentDir);
                                ArrayList<kotlin.Pair> entries =
                                        new ArrayList<>(CollectionUtils.sizeOrDefault(fileNames, 10));
                                for (String fileName : (Iterable<String>) fileNames) {
                                    // Each pair holds the bare file name and its full path under
                                    // the resolved base.
                                    entries.add(new kotlin.Pair(fileName, trimmedBase + "/" + fileName));
                                }
                                // Success returns directly from inside the try; only failures
                                // reach the shared ResultBox below.
                                return new ResultBox(entries);
                            }
                        }
                        String message = AppUtils.xorToString(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    return new ResultBox(result);
                }
        }
    }

    /**
     * Item comes first in this constructor, which selects mode 1.
     */
    public ShareZipExporter(FileReplacementItem item, Context context, Continuation callback) {
        super(2, callback);
        mode = 1;
        this.item = item;
        this.context = context;
    }
}
