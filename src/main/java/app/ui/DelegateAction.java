/*
 * Runnable that resets an ActionHost and then flushes the host's manager, in that order.
 */
package app.ui;

public final class DelegateAction implements Runnable {
   public final int $id;
   public final ActionHost node;

   public DelegateAction(ActionHost node, int id) {
      this.$id = id;
      this.node = node;
   }

   @Override
   public final void run() {
      // Id 0 and every other value run the same two steps.
      switch (this.$id) {
         case 0: {
            ActionHost host = this.node;
            host.reset();
            host.manager.flush();
            return;
         }
         default: {
            ActionHost host = this.node;
            host.reset();
            host.manager.flush();
            return;
         }
      }
   }
}
