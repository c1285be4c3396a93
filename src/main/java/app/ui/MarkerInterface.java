/*
 * Declares an empty interface that has no methods or constants.
 */
package app.ui;

public interface MarkerInterface {
}
