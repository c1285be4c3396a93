package app.ui;

// DefaultHolder2 - simple object holder
public final class DefaultHolder2 {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
