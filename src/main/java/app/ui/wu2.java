package app.ui;

/** Runs a zu2 action. */
public final class wu2 {
    private wu2() {
    }

    public static void a(zu2 action) {
        action.run();
    }
}
