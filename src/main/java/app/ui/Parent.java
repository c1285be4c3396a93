package app.ui;

import kotlin.jvm.functions.Function0;

import java.util.Map;

/**
 * A saveable-state registry (MapStore, and the holders that forward to one): values restored by
 * key, and providers whose values performSave collects.
 */
public interface Parent {
    boolean canBeSaved(Object value);

    Map performSave();

    Object consumeRestored(String key);

    Options registerProvider(String key, Function0 valueProvider);
}
