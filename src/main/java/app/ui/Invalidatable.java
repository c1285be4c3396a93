/*
 * Contract for any object that can be told to invalidate itself.
 */
package app.ui;

public interface Invalidatable {
   void invalidate();
}
