package app.ui;

import kotlin.jvm.functions.Function1;

/** A focus node's callbacks run when focus enters or leaves it (each takes a FocusDirectionRequest). */
public final class FocusCallbacks {
    public static final Function1 NONE = request -> UnitValue.INSTANCE;

    public Object onEnter = NONE;
    public Object onExit = NONE;
}
