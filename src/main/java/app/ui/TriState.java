/*
 * Three-valued flag that separates a known yes or no from a value not yet set.
 */
package app.ui;

public enum TriState {
   Yes,
   No,
   NotInitialized;
}
