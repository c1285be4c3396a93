package app.ui;

import kotlin.jvm.functions.Function1;

/** A text field's input node: its value, keyboard options and actions, change callback, its owner's values (e, f) and text toolbar. */
public final class TextFieldInputNode {
    public TextFieldValue value;
    public KeyboardOptions keyboardOptions;
    public KeyboardActions keyboardActions;
    public Function1 onValueChange;
    public Object e;
    public Object f;
    public TextToolbar textToolbar;
}
