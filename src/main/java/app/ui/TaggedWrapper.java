package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A value under a kind: kind 0 wraps a view and drives its soft keyboard through the input method manager. */
public final class TaggedWrapper implements KeyboardControl {
    public final int kind;
    public final Object value;

    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void show() {
        View view = (View) this.value;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    @Override
    public final void hide() {
        View view = (View) this.value;
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
