package app.ui;

/** A saveable-state holder: keeps the saved state of content by key (CachedStateMap). */
public interface Key2 {
    void removeState(Object key);

    void provide(Object key, ComposableBlock content, TaskProvider composer, int changed);
}
