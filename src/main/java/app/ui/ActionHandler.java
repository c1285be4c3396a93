/*
 * Cancellable handler that takes an action request along with an edge.
 */
package app.ui;

public interface ActionHandler extends Cancellable {
   void cancel();

   void handle(ActionRequest request, Edge edge);
}
