package app.ui

import android.content.Context
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.coroutineScope
import org.chromium.net.CronetEngine
import org.chromium.net.UrlResponseInfo

/**
 * Runs file downloads over the app's Cronet engine (one per process) and keeps the request in flight.
 * downloadFile resumes a partial target file from its current length.
 */
class EngineHolder(context: Context) {
    @JvmField val appContext: Context = context.applicationContext

    @JvmField @Volatile var activeRequest: Any? = null

    suspend fun downloadFile(download: ResolvedDownload, file: File, onProgress: suspend (Long, Long) -> Unit) {
        file.parentFile?.mkdirs()
        val offset = if (file.isFile) file.length() else 0L
        coroutineScope {
            DownloadTask(this@EngineHolder, download, offset, file, onProgress).invoke(this)
        }
    }

    companion object {
        @JvmField val executor: Executor = Executors.newSingleThreadExecutor()

        /** "bytes START-END/TOTAL": group 1 is the first byte sent, group 2 the full size. */
        @JvmField val CONTENT_RANGE_PATTERN = Regex("bytes\\s+(\\d+)-\\d+/(\\d+)", RegexOption.IGNORE_CASE)

        private var engine: CronetEngine? = null

        @Synchronized
        fun getCronetEngine(context: Context): CronetEngine =
            engine ?: CronetEngine.Builder(context.applicationContext).enableHttp2(true).build().also { engine = it }

        /** The last value of the named response header (case-insensitive), or null. */
        @JvmStatic
        fun getHeader(holder: EngineHolder, info: UrlResponseInfo, name: String): String? =
            info.allHeadersAsList.lastOrNull { it.key.equals(name, ignoreCase = true) }?.value
    }
}
