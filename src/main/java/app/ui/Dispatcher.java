package app.ui;

public interface Dispatcher {
   ScopeHandle register(RecomposeScope scope, Object value);

   void onReset();

   void onResult(Object value);
}
