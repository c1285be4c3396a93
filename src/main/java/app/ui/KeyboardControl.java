package app.ui;

/** Shows and hides the soft keyboard. */
public interface KeyboardControl {
    void show();

    void hide();
}
