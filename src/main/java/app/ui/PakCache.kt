/*
 * Keeps a local cache of one to four .pak files that come from a downloaded zip archive, stored
 * under the app's files directory. ensurePaks compares the cache_key in download.json with the
 * config's key and returns the active files when they match. Otherwise it downloads the archive,
 * either through a fetched share page or a resolved URL, into pak_bundle.download. It then
 * extracts the top-level .pak entries into staging and swaps staging in as active, keeping a
 * backup of the old set until the swap succeeds. In both listing and extraction, paks are keyed 0
 * to 3 in lowercase-name order.
 */
package app.ui

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile

internal class PakCache(context: Context) {
    private val appContext = context.applicationContext
    /**
     * Used only on the path where no share page is fetched; it turns the configured URL and file
     * name into the target that the downloader consumes.
     */
    private val lruCache = QqFlashResolver(15)
    private val downloader = EngineHolder(appContext)

    fun getRemotePaksDir(): File {
        // Falls back to the internal filesDir when getExternalFilesDir returns null, for example
        // when external storage is unavailable.
        return File((appContext.getExternalFilesDir(null) ?: appContext.filesDir), "remote_paks")
    }

    fun readCacheKey(): String? {
        val metaFile = File(getRemotePaksDir(), "download.json")
        // Returns null when the file is missing, unreadable, not JSON, or has no cache_key.
        return runCatching { JSONObject(metaFile.readText(Charsets.UTF_8)).getString("cache_key") }.getOrNull()
    }

    /**
     * Returns an empty list for a blank key, a key that differs from download.json, or an active
     * directory holding zero or more than four paks.
     */
    fun getCachedPaks(expectedCacheKey: String): List<File> {
        if (expectedCacheKey.isBlank()) {
            return emptyList()
        }
        val currentCacheKey = readCacheKey()
        if (currentCacheKey != expectedCacheKey) {
            return emptyList()
        }
        return listPakFiles(File(getRemotePaksDir(), "active")).values.toList()
    }

    suspend fun ensurePaks(
        context: Context,
        config: RemotePakArchiveConfig,
        onProgress: (loadedBytes: Long, totalBytes: Long) -> Unit,
    ): RemotePakBundle {
        val rootDir = getRemotePaksDir().also { it.mkdirs() }
        val activeDir = File(rootDir, "active")
        val metaFile = File(rootDir, "download.json")
        val existing = listPakFiles(activeDir)
        // A hit needs all three conditions: the metadata file exists, its key matches, and active
        // holds 1 to 4 paks. Progress is then reported as already complete.
        val hit = metaFile.isFile &&
            runCatching {
                val obj = JSONObject(metaFile.readText(Charsets.UTF_8))
                obj.getString("cache_key") == config.getKey()
            }.getOrDefault(false) &&
            existing.isNotEmpty()
        if (hit) {
            val total = existing.values.sumOf { it.length() }
            onProgress(total, total)
            return RemotePakBundle(existing, true)
        }

        // Lanzou share links are resolved through their share page instead of a direct download
        val baseFilename = config.downloadUrl
        val needFetch = PatchCache.canHandle(PatchCache.INSTANCE, baseFilename)
        val pageFound = if (needFetch) {
            when (val r = PageFetcher.INSTANCE.fetchPage(context, baseFilename) as PageFetchResult) {
                is PageFound -> r
                is ErrorMessage -> throw IllegalStateException(r.message)
            }
        } else {
            null
        }

        // resolved stays null when a share page was found, so the requireNotNull below is reached
        // only on the non-page path.
        val resolved = if (pageFound != null) null else lruCache.resolve(
            context = context,
            url = config.downloadUrl, fileName = config.fileName,
        )
        val resolvedName = resolved?.fileName ?: config.fileName
        // -1 marks an unknown size and is stored as such in both metadata files.
        val resolvedSize = resolved?.fileSize ?: -1L
        val downloadFile = File(rootDir, "pak_bundle.download")
        val metaPartialFile = File(rootDir, "partial_download.json")
        val stagingDir = File(rootDir, "staging")
        // optLong falls back to resolvedSize, so a record without resolved_size still matches. A
        // leftover download is kept only when key, name and size all agree; otherwise it is
        // deleted together with its record.
        val partialMatches = metaPartialFile.isFile && runCatching {
            val obj = JSONObject(metaPartialFile.readText(Charsets.UTF_8))
            obj.optString("cache_key") == config.getKey() &&
                obj.optString("resolved_name") == resolvedName &&
                obj.optLong("resolved_size", resolvedSize) == resolvedSize
        }.getOrDefault(false)
        if (!partialMatches) {
            downloadFile.delete()
            metaPartialFile.delete()
        }
        // Clears any staging left by an earlier attempt so mkdirs below can succeed.
        if (stagingDir.exists()) {
            stagingDir.deleteRecursively()
        }
        try {
            // Written before downloading, so an interrupted download leaves a record that the next
            // call can match against.
            writeDownloadMeta(config, resolvedName, resolvedSize, metaPartialFile)
            if (pageFound == null) {
                downloader.downloadFile(requireNotNull(resolved), downloadFile) { loadedBytes, totalBytes ->
                    onProgress(loadedBytes, totalBytes)
                }
            } else {
                downloadPak(context, pageFound, downloadFile, onProgress)
            }
            try {
                require(stagingDir.mkdirs()) { "无法创建 PAK 解压目录" }
                val files = unzipPak(downloadFile, stagingDir)
                activate(rootDir, stagingDir)
                val meta = JSONObject()
                    .put("cache_key", config.getKey())
                    .put("resolved_name", resolvedName)
                    .put("resolved_size", resolvedSize)
                    .toString()
                // download.json is updated only after activate succeeds. If extraction or the swap
                // fails, it keeps the old key, which still describes the restored active set.
                metaFile.writeText(meta, Charsets.UTF_8)
                downloadFile.delete()
                metaPartialFile.delete()
                // Staging was renamed to active, so each extracted path is rebuilt with the same
                // relative path under active. The false flag marks a fresh download rather than a
                // cache hit.
                return RemotePakBundle(files.mapValues { File(activeDir, it.value.relativeTo(stagingDir).path) }, false)
            } catch (error: Exception) {
                // On any extract or activation failure the download and its record are removed, so
                // the next call starts over.
                downloadFile.delete()
                metaPartialFile.delete()
                throw error
            }
        } finally {
            // Runs on every outcome. After a successful activate, staging no longer exists and
            // nothing is deleted.
            if (stagingDir.exists()) {
                stagingDir.deleteRecursively()
            }
        }
    }

    companion object {
        /**
         * Matches a number with an optional fraction, optional spaces, then B or K/M/G/T with an
         * optional B, case-insensitively; the unit must end at a word boundary.
         */
        private val sizePattern = Regex("([0-9]+(?:\\.[0-9]+)?)\\s*(B|K(?:B)?|M(?:B)?|G(?:B)?|T(?:B)?)\\b", RegexOption.IGNORE_CASE)

        fun writeDownloadMeta(
            config: RemotePakArchiveConfig,
            resolvedName: String,
            resolvedSize: Long,
            file: File,
        ) {
            val meta = JSONObject()
                .put("cache_key", config.getKey())
                .put("resolved_name", resolvedName)
                .put("resolved_size", resolvedSize)
                .toString()
            file.writeText(meta, Charsets.UTF_8)
        }

        /**
         * Uses the first match only, with binary units: "12.5 MB" gives 12.5 × 1048576 = 13107200.
         * Returns null when nothing matches or when the product truncates to zero.
         */
        fun sizeInBytes(displayName: String): Long? {
            val match = sizePattern.find(displayName, 0) ?: return null
            val number = match.groupValues[1].toDoubleOrNull() ?: return null
            val unit = when (match.groupValues[2].uppercase(Locale.ROOT)) {
                "B" -> 1L
                "K", "KB" -> 1024L
                "M", "MB" -> 1024L * 1024L
                "G", "GB" -> 1024L * 1024L * 1024L
                "T", "TB" -> 1024L * 1024L * 1024L * 1024L
                else -> return null
            }
            return (number * unit).toLong().takeIf { it > 0L }
        }

        suspend fun downloadPak(
            context: Context,
            page: PageFound,
            file: File,
            onProgress: (loadedBytes: Long, totalBytes: Long) -> Unit,
        ) {
            // Size shown on the share page, used as the expected total when reporting progress
            val expectedSize = sizeInBytes(page.sizeText.trim())
            // Progress reads the file's current length on disk. The total is -1 when the page's
            // size text could not be parsed.
            PageFetcher.INSTANCE.download(context, page, file) {
                onProgress(file.length(), expectedSize ?: -1L)
            }
        }

        /**
         * Returns extraction index mapped to output file, in the same order listPakFiles uses, so
         * both agree on which pak is index 0.
         */
        fun unzipPak(file: File, targetDir: File): LinkedHashMap<Int, File> {
            val files = linkedMapOf<Int, File>()
            ZipFile(file).use { zipFile ->
                val entries = zipFile
                    .entries()
                    .asSequence()
                    .filter { !it.isDirectory && !it.name.contains('/') && File(it.name).extension.equals("pak", ignoreCase = true) }
                    .sortedBy { it.name.lowercase(Locale.ROOT) }
                    .toList()
                // Entries are sorted by lowercase name, so their keys are 0 to 3 in that order.
                // Only top-level .pak entries are counted and extracted; all others are skipped.
                require(entries.size in 1..4) { "PAK 压缩包根目录必须包含 1 到 4 个 PAK" }
                // Counts bytes actually read rather than trusting each entry's declared size, and
                // is shared across all entries to cap the archive at 16 GiB.
                var totalBytes = 0L
                entries.forEachIndexed { index, entry ->
                    require(entry.size <= 8L * 1024L * 1024L * 1024L) { "${entry.name} 文件过大" }
                    // Entry names contain no '/' after filtering, so each output lands directly in
                    // targetDir.
                    val outFile = File(targetDir, entry.name)
                    // Reject entries that would be written outside the target directory
                    require(outFile.canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) { "PAK 压缩包包含不安全路径" }
                    var entryBytes = 0L
                    zipFile.getInputStream(entry).use { input ->
                        outFile.outputStream().buffered().use { output ->
                            val buffer = ByteArray(128 * 1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                entryBytes += read
                                totalBytes += read
                                // Both caps are checked before the chunk is written, so the chunk
                                // that crosses a limit is never stored; the thrown exception makes
                                // ensurePaks discard the download.
                                require(entryBytes <= 8L * 1024L * 1024L * 1024L) { "${entry.name} 解压后过大" }
                                require(totalBytes <= 16L * 1024L * 1024L * 1024L) { "PAK 压缩包解压后过大" }
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    // A zero-byte pak is rejected even though its declared size passed.
                    require(entryBytes > 0L) { "${entry.name} 是空文件" }
                    files[index] = outFile
                }
            }
            return files
        }

        /**
         * Order matters: the old active is moved to backup before staging is renamed into place.
         * If that rename fails, the backup is renamed back so active is not left missing.
         */
        fun activate(file: File, stagingDir: File) {
            val activeDir = File(file, "active")
            val backupDir = File(file, "backup")
            if (backupDir.exists()) {
                backupDir.deleteRecursively()
            }
            if (activeDir.exists()) {
                require(activeDir.renameTo(backupDir)) { "无法备份当前 PAK 缓存" }
            }
            if (!stagingDir.renameTo(activeDir)) {
                if (backupDir.exists()) {
                    backupDir.renameTo(activeDir)
                }
                error("无法启用下载的 PAK 压缩包")
            }
            // The backup is removed only after staging has become active.
            backupDir.deleteRecursively()
        }

        /**
         * Sorting matches unzipPak so indices line up. Anything other than 1 to 4 paks, such as
         * five files or a missing directory, yields an empty map.
         */
        fun listPakFiles(file: File): Map<Int, File> {
            val files = if (file.isDirectory) {
                file.listFiles()
                    ?.filter { it.isFile && it.extension.equals("pak", ignoreCase = true) }
                    ?.sortedBy { it.name.lowercase(Locale.ROOT) }
                    .orEmpty()
            } else {
                emptyList()
            }
            if (files.size !in 1..4) {
                return emptyMap()
            }
            return files.mapIndexed { index, pak -> index to pak }.toMap()
        }
    }
}
