/*
 * Marks Element types; it declares no members of its own.
 */
package app.ui;

public interface Marker2 extends Element {}
