/*
 * Joins a coroutine scope and a send channel into one interface type.
 */
package app.ui;

public interface ScopedTarget extends kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.channels.SendChannel {
}
