/*
 * Holds one shared instance; the private constructor allows no other.
 */
package app.ui;

/** ResultSource's companion object. */
public final class ResultSourceCompanion {
    public static final ResultSourceCompanion $$INSTANCE = new ResultSourceCompanion();

    private ResultSourceCompanion() {
    }
}
