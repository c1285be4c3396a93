package app.ui;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
