package app.ui;

/** A merger whose work can be asked about (isDone) and cancelled. */
public interface Layout2 extends Merger {
    boolean isDone();

    void cancel();
}
