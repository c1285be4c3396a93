/*
 * Contract for work that is started and may later be cancelled.
 */
package app.ui;

public interface Cancellable2 {
   void cancel();

   void start();
}
