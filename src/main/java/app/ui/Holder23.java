/*
 * Declares no members, so implementing types take on no methods.
 */
package app.ui;

public interface Holder23 {
}
