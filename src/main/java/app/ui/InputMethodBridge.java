package app.ui;

import android.view.View;

/** A view's input method manager (made on first use) and its keyboard controller. */
public final class InputMethodBridge {
    public final View view;
    public final LazyHolder managerLazy;
    public final TaggedHolder controllerHolder;

    public InputMethodBridge(View view, LazyHolder managerLazy, TaggedHolder controllerHolder) {
        this.view = view;
        this.managerLazy = managerLazy;
        this.controllerHolder = controllerHolder;
    }
}
