package app.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * A tap on a community request (ComposeItemLambda case 1): unless another request is loading, this one becomes the
 * loading request, and its item is downloaded and unpacked (Community.download; each percentage a progress text,
 * SuspendTask case 1); the folder or the failure goes to openState and the loading request is cleared.
 */
public final class RequestAction implements Function0 {
    public final CommunityRequest request;
    public final CoroutineScope scope;
    public final MutableState2 loadingState;
    public final MutableState2 openState;
    public final Context context;

    public RequestAction(CommunityRequest request, CoroutineScope scope, MutableState2 loadingState, MutableState2 openState, Context context) {
        this.request = request;
        this.scope = scope;
        this.loadingState = loadingState;
        this.openState = openState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (this.loadingState.getValue() != null) {
            return UnitValue.INSTANCE;
        }
        this.loadingState.setValue(this.request);
        FileReplacementItem item = (FileReplacementItem) this.request.payload;
        IntHolder shown = new IntHolder(-1);
        Community.download(this.scope, this.context, item, (percent, continuation) ->
                BuildersKt.launch(this.scope, null, new SuspendTask(String.valueOf(percent), shown, this.context, item, null, 1), 3), this.openState, this.loadingState);
        return UnitValue.INSTANCE;
    }
}
