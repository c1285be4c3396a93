package app.ui

import android.content.Context
import kotlin.coroutines.Continuation

/** Suspend block that shares the text and file through the target (on the main thread). */
class ShareBlock(
    val text: String,
    val target: ShareTarget,
    val context: Context,
    val item: FileReplacementItem,
    completion: Continuation<*>?,
    val id: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        target.share(context, text, item)
        return UnitValue.INSTANCE
    }
}
