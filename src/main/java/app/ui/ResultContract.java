package app.ui;

import android.content.Context;
import android.content.Intent;

/** How a launcher's input becomes the intent to start and the activity's answer its result; kind 21 starts an intent as given and hands back the ActivityResult. */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(data, resultCode);
    }
}
