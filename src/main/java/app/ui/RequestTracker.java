/*
 * Object with two constructors that fill the shared fields differently. The second form serves as
 * a connection-status callback, and the report methods use only that form's ApiManager host and
 * ApiKey. onReport hands the status to the manager's handler as a task, and onEvent forwards it to
 * the client connection registered under the key, if any.
 */
package app.ui;

public final class RequestTracker implements ReportCallbacks {
   public boolean active;
   public final Object host;
   public final Object key;
   public Object first;
   public final Object listener;
   public Object second;

   /**
    * This form stores a Selection, a Fling and a BoundedCounter, so the report methods, which cast
    * host to ApiManager, would throw ClassCastException on it.
    */
   public RequestTracker(int size, float amount, TrackerListener trackerListener) {
      this.listener = trackerListener;
      this.key = new Selection(size);
      this.first = new Fling(amount);
      this.host = new BoundedCounter(size, 30, 100);
   }

   public RequestTracker(ApiManager manager, ApiClient client, ApiKey apiKey) {
      this.host = manager;
      this.first = null;
      this.second = null;
      this.active = false;
      this.listener = client;
      this.key = apiKey;
   }

   @Override
   public void onReport(ConnectionStatus status) {
      ApiManager manager = (ApiManager)this.host;
      // The status is not handled on the calling thread. It is posted to run later on the
      // manager's handler.
      manager.handler.post(new TaskRunnable(8, this, status, false));
   }

   public void onEvent(ConnectionStatus status) {
      // A key with no registered connection is ignored.
      ClientConnection connection = (ClientConnection)((ApiManager)this.host).clients.get((ApiKey)this.key);
      if (connection != null) {
         connection.handleStatus(status);
      }

   }
}
