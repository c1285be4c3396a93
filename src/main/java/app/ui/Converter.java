package app.ui;

/** Makes the next step of a task chain from a completed task. */
public interface Converter {
    Object apply(Event task) throws Exception;
}
