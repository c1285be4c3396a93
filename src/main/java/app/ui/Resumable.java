package app.ui;

/** Something waiting to go on with a value, such as a suspended call waiting for an event. */
public interface Resumable {
    void resume(Object value);
}
