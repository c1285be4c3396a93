package app.ui;

public final class NoOpSentinel {
    public static final NoOpSentinel INSTANCE = new NoOpSentinel();
}
