package app.ui;

/** The owner of a text field's node: the node it reads its locals from (a). */
public final class f9 {
    public wm1 a;
}
