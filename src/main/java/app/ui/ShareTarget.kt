package app.ui

import android.content.Context

/** Where a shared text and file go. */
interface ShareTarget {
    fun share(context: Context, text: String, item: FileReplacementItem)
}
