/*
 * Task whose run does nothing, for places that need a TaskBase but no work.
 */
package app.ui;

public final class NoOpTask extends TaskBase {
   @Override
   public final void run() {
   }
}
