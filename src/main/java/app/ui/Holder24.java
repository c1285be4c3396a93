/*
 * Has no methods; a type implementing it gains nothing to implement.
 */
package app.ui;

public interface Holder24 {
}
