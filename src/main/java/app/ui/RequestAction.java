package app.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

/**
 * A tap on a community request (ComposeItemLambda case 1): unless another request is loading, this one becomes the
 * loading request and is handed to the state that opens it.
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
        this.openState.setValue(this.request);
        return UnitValue.INSTANCE;
    }
}
