package app.ui;

import android.content.Intent;

/** A request code, its sequence and the intent sent with them. */
public final class IntentPayload {
    public final int requestCode;
    public final int sequence;
    public final Intent intent;

    public IntentPayload(int requestCode, int sequence, Intent intent) {
        this.requestCode = requestCode;
        this.sequence = sequence;
        this.intent = intent;
    }
}
