/*
 * Holds START_VALUE, set when the interface initialises from begin(), which returns 0.
 */
package app.ui;

public interface BeginMarker {
   int START_VALUE = begin();

   static int begin() {
      return 0;
   }
}
