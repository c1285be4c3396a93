/*
 * Holds one shared FieldInfoFactory for lite messages and one for full-runtime messages.
 */
package app.ui;

public final class FieldInfoFactories {
    public static final FieldInfoFactory lite = new FieldInfoFactory(true);
    public static final FieldInfoFactory full = new FieldInfoFactory(false);
}
