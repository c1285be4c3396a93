/*
 * Declares a suspending callback that receives a Scope2 target and a float velocity.
 */
package app.ui;

public interface FloatSuspendAction {
    Object invoke(Scope2 target, float velocity, kotlin.coroutines.Continuation continuation);
}
