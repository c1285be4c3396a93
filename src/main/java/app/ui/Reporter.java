package app.ui;

/** Takes reports (DispatchFunction2 kind 7). */
public interface Reporter {
    void report(Report report);
}
