/*
 * A text selection that PreferenceMigration's last mode hands to the text classifier once the
 * selection ends: refresh reads the selected text and its range, Migration classifies that range.
 */
package app.ui

import android.os.LocaleList
import android.view.textclassifier.TextClassifier

/** The selection source is read again on each refresh; scope is the classifier the requests go to. */
class SelectionSession(
    @JvmField val scope: TextClassifierHolder?,
    private val source: () -> Pair<String, Long>?,
) {
    @JvmField var finished = false
    private var selection: Pair<String, TextRange>? = null

    fun refresh() {
        selection = source()?.let { Pair(it.first, TextRange(it.second)) }
    }

    companion object {
        /** The selected text and its range as last refreshed, or null when nothing is selected. */
        @JvmStatic
        fun currentSelection(session: SelectionSession): Pair<String, TextRange>? = session.selection
    }
}

/** Classifies text's packed range with the classifier that CoroutineTask hands in (null: none, no result). */
class Migration(
    private val range: Long,
    private val text: String,
    private val locales: LocaleList?,
    private val holder: TextClassifierHolder,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(classifier: Any?, continuation: Any?): Any? {
        val textClassifier = classifier as TextClassifier? ?: return null
        val start = minOf(TextRange.getStart(range), TextRange.getEnd(range))
        val end = maxOf(TextRange.getStart(range), TextRange.getEnd(range))
        return textClassifier.classifyText(text, start, end, locales)
    }
}
