package app.ui;

public interface Dispatcher {
   ScopeHandle register(RecomposeScopeImpl scope, Object value);

   void onReset();

   void onResult(Object value);
}
