/*
 * Contract for reading, skipping, measuring and ranking against a Density3, with two methods also
 * taking a LayoutDirection2.
 */
package app.ui;

public interface Cursor2 {
   /**
    * Evaluated once when the interface initializes; initialValue always yields 0.
    */
   int INITIAL = initialValue();

   static int initialValue() {
      return 0;
   }

   int readWith(Density3 density, LayoutDirection2 direction);

   int measure(Density3 density);

   int rank(Density3 density);

   int skipWith(Density3 density, LayoutDirection2 direction);
}
