package app.ui;

/** A pointer change: its position packed in a long, consumed once handled (DispatchFunction2 kind 14). */
public interface InputChange {
    long getPosition();

    void consume();
}
