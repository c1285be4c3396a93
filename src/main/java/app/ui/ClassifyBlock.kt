package app.ui

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

/** Suspend block that runs the action with the text classifier. */
class ClassifyBlock(val classifier: TextClassifier?, val action: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = action.invoke(classifier, continuation)
}
