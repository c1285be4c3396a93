/*
 * An empty generic interface with type parameter T and no methods.
 */
package app.ui;

public interface ValueResult<T> {
}
