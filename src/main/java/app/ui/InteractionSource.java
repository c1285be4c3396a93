package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Where a component's interactions (press, release, hover, focus) are sent, and read by those that show them. */
public final class InteractionSource {
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** A new source, stored in the composer's slot that the caller just found empty. */
    public static InteractionSource createRemembered(TaskProvider composer) {
        InteractionSource source = new InteractionSource();
        ((ComposerImpl) composer).updateRememberedValue(source);
        return source;
    }

    /** The interactions as they are sent. */
    public kotlinx.coroutines.flow.Flow<Object> events() {
        return interactions;
    }

    /** Sends the interaction without suspending; false when it could not be buffered. */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
