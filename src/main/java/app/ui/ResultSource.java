/*
 * Exposes a primary and a fallback result handle, plus a shared companion instance.
 */
package app.ui;

public interface ResultSource {
    ResultSourceCompanion Companion = ResultSourceCompanion.$$INSTANCE;

    ResultHandle getFallback();

    ResultHandle getPrimary();
}
