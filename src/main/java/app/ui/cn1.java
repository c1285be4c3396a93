package app.ui;

import kotlin.jvm.functions.Function1;

/** A text field's input node: value (h), options (i), actions (c), change callback (d), its owner's values (e, f) and toolbar (g). */
public final class cn1 {
    public yf3 h;
    public KeyboardOptions i;
    public KeyboardActions c;
    public Function1 d;
    public Object e;
    public Object f;
    public TextToolbar g;
}
