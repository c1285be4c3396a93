package app.ui;

/** Where a saver saves to: says whether a value can be kept. */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
