package app.ui;

/** A value that animates; getCurrent is its value now (DispatchFunction2 kinds 2, 19, 28). */
public interface CurrentValue {
    Object getCurrent();
}
