package app.ui;

import kotlin.coroutines.Continuation;

/** Something that shows a floating text toolbar for a request (FloatingToolbarController). */
public interface ToolbarHost {
    Object showToolbar(ToolbarRequest request, Continuation continuation);
}
