/*
 * Contract for objects that expose an integer id through getId.
 */
package app.ui;

public interface Identifiable {
    public int getId();
}
