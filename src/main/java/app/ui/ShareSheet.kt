package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The share step of a generated entry: its zip (LogReporter.collectReport, built on the IO dispatcher) goes to
 * another app through the Android share sheet, on the main thread (CoroutineTask kind 7, ShareBlock), as an
 * ACTION_SEND of the zip's content URI (ShareFileProvider).
 */
object ShareSheet : ShareTarget {
    /** What the share button calls: builds the entry's zip, then hands it on; a failure comes back to onError. */
    fun shareEntry(scope: CoroutineScope, context: Context, item: FileReplacementItem, onError: (Throwable) -> Unit): Job =
        scope.launch {
            val zip = try {
                LogReporter.INSTANCE.collectReport(context, item).let { if (it is ResultBox) it.value else it }.also { ResultBox.throwOnFailure(it) } as File
            } catch (e: Throwable) {
                onError(e)
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            (CoroutineTask(null, ShareSheet, context, item, null, 7) as suspend (String) -> Unit).invoke(zip.path)
        }

    /** text is the zip's path. */
    override fun share(context: Context, text: String, item: FileReplacementItem) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, ShareFileProvider.uriFor(context, File(text)))
            .putExtra(Intent.EXTRA_SUBJECT, item.name)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, item.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
