/*
 * A one-method interface whose get hands back a value as Object.
 */
package app.ui;

public interface ValueSupplier {
    Object get();
}
