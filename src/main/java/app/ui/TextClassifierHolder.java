package app.ui;

import android.view.textclassifier.TextClassifier;

// The text classifier a text field shares between its requests, created on first use under lock.
public final class TextClassifierHolder {
    public final TaskLockImpl lock = new TaskLockImpl();
    public TextClassifier classifier;
    /** Where requests to the classifier run: off the main thread, since its calls block. */
    public kotlin.coroutines.CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
}
