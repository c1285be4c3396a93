package app.ui;

/** Takes progress: a whole number (setProgress), or an animation's float progress, rounded to one. */
public interface ProgressSink {
    void setProgress(int progress);

    default void update(float value) {
        setProgress(Math.round(value));
    }
}
