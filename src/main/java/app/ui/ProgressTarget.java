package app.ui;

/** What a progress holder forwards to: the progress, and the release when done. */
public interface ProgressTarget {
    void setProgress(int progress);

    void release();
}
