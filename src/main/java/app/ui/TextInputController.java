package app.ui;

import android.view.View;

/** Queues start/stop input and show/hide keyboard commands for a view; DispatchingRunnable's default kind applies them. */
public final class TextInputController {
    public final View view;
    public final InputMethodBridge bridge;
    public final NodeVector commandQueue = new NodeVector();
    public Object frameCallback;

    public TextInputController(View view, InputMethodBridge bridge) {
        this.view = view;
        this.bridge = bridge;
    }
}
