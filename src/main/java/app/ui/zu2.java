package app.ui;

/** An action that ActionDispatcher2's last case runs through wu2.a. */
public interface zu2 {
    void run();
}
