package app.ui;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

public final class ViewAutofillHelper {

    // Holds either a lazy InputMethodManager or a ContentCaptureSession, depending on the constructor used.
    public final Object contentCaptureSession;
    public final View view;

    public ViewAutofillHelper(View view) {
        this.view = view;
        this.contentCaptureSession = Preconditions.lazy(LazyMode.NONE, new ActionDispatcher2(14, this));
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyValue) this.contentCaptureSession).getValue();
    }

    public AutofillId getAutofillId(long j) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureHelper.newAutofillId((ContentCaptureSession) this.contentCaptureSession, this.view.getAutofillId(), j);
        }
        return null;
    }

    public ViewAutofillHelper(ContentCaptureSession session, View view) {
        this.contentCaptureSession = session;
        this.view = view;
    }
}
