/*
 * Ties a View to either a lazily fetched InputMethodManager or a ContentCaptureSession, storing
 * both in one Object field. The single-argument constructor stores a Lazy that looks up the input
 * method service on first use. The two-argument constructor stores a session that is used to
 * create child autofill ids.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ViewAutofillHelper {

    // Holds either a lazy InputMethodManager or a ContentCaptureSession, depending on the constructor used.
    public final Object contentCaptureSession;
    public final View view;

    public ViewAutofillHelper(View view) {
        this.view = view;
        // LazyThreadSafetyMode.NONE adds no locking, so the value may be computed more than once
        // if first accessed from several threads.
        this.contentCaptureSession = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this.view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
    }

    /**
     * Casts the field to Lazy, so it works only on instances from the single-argument constructor.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.contentCaptureSession).getValue();
    }

    /**
     * Casts the field to ContentCaptureSession, so it works only on instances from the
     * two-argument constructor.
     */
    public AutofillId getAutofillId(long j) {
        // Returns null below API 29, where ContentCaptureSession does not exist; otherwise it
        // derives an id for virtual child j from the view's own autofill id.
        if (Build.VERSION.SDK_INT >= 29) {
            return ((ContentCaptureSession) this.contentCaptureSession).newAutofillId(this.view.getAutofillId(), j);
        }
        return null;
    }

    public ViewAutofillHelper(ContentCaptureSession session, View view) {
        this.contentCaptureSession = session;
        this.view = view;
    }
}
