package app.ui;

public final class NoOpHolder {
    static final NoOpHolder INSTANCE = new NoOpHolder(0);

    private NoOpHolder() {
    }

    public NoOpHolder(int i) {
    }
}
