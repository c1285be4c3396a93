package app.ui;

/** Holds the pointer handlers waiting for events; a cancelled one is taken out (SwitchedLambda kind 6). */
public final class PointerHandlerHost {
    public final NodeVector target = new NodeVector();
}
