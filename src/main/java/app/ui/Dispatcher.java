/*
 * Callback contract for registering a value against a recompose scope, resetting, and receiving
 * results.
 */
package app.ui;

public interface Dispatcher {
   InvalidationResult register(RecomposeScopeImpl scope, Object value);

   void onReset();

   void onResult(Object value);
}
