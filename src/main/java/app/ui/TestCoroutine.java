package app.ui;

/** Gives the value that stands at an index (null: the current one). */
public interface TestCoroutine {
    Object valueAt(Integer index);
}
