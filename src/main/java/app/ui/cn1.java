package app.ui;

import kotlin.jvm.functions.Function1;

/** A text field's input node: value (h), options (i), actions (c), change callback (d), its owner's values (e, f) and toolbar (g). */
public final class cn1 {
    public TextFieldValue h;
    public c91 i;
    public h3 c;
    public Function1 d;
    public Object e;
    public Object f;
    public zp3 g;
}
