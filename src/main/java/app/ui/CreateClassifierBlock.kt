package app.ui

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

/**
 * Creates the holder's text classifier. The holder carries no context to ask the system's
 * TextClassificationManager, so it gets the framework's no-op classifier.
 */
class CreateClassifierBlock(val holder: TextClassifierHolder, completion: Continuation<*>?, val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val classifier = TextClassifier.NO_OP
        holder.classifier = classifier
        return classifier
    }
}
