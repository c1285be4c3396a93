package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

/**
 * The input node of a text field: a tap focuses it and opens the keyboard on the owner view; what is typed there
 * (TextFieldInput) gives the field's value, edited at the keyboard's cursor, to onValueChange.
 */
public final class TextFieldNode extends ModifierNode implements PointerInputNode, SemanticsModifier {
    public String value;
    public Function1 onValueChange;
    public boolean readOnly;
    public boolean singleLine;
    private boolean down;

    public TextFieldNode(String value, Function1 onValueChange, boolean readOnly, boolean singleLine) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, long size, long eventTime) {
        if (action == MotionEvent.ACTION_DOWN) {
            down = true;
            return false;
        }
        if (action == MotionEvent.ACTION_UP && down) {
            down = false;
            requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public void onCancelPointerInput() {
        down = false;
    }

    /** Focuses the field: the owner view takes the keyboard's input for it. */
    public void requestFocus() {
        if (readOnly || layoutNode == null || !(layoutNode.owner instanceof AndroidComposeView)) {
            return;
        }
        AndroidComposeView view = (AndroidComposeView) layoutNode.owner;
        view.focusedTextField = this;
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.restartInput(view);
            imm.showSoftInput(view, 0);
        }
    }

    /** Replaces the value by an edit of it; the caller's state decides what the field shows next. */
    public void edit(String newValue) {
        if (!readOnly && !newValue.equals(value)) {
            value = newValue;
            onValueChange.invoke(newValue);
        }
    }

    @Override
    public void onDetach() {
        if (layoutNode != null && layoutNode.owner instanceof AndroidComposeView && ((AndroidComposeView) layoutNode.owner).focusedTextField == this) {
            ((AndroidComposeView) layoutNode.owner).focusedTextField = null;
        }
    }

    @Override
    public void applySemantics(SemanticsConfiguration config) {
        config.set("EditableText", value);
        config.set("SetText", onValueChange);
    }
}
