package app.ui;

/** What an IoFunction is handed when it runs; its callers read nothing from it yet. */
public interface IoContext {
}
