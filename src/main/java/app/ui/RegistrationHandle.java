/*
 * Disposing removes the listener from the shared registry under its lock, then clears the flag, so
 * a second dispose does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

/** Undoes a DisposableEffect's listener registration: removes the listener from ListenerRegistry if it was added. */
public final class RegistrationHandle implements DisposableEffectResult {
    public final BooleanRef registered;
    public final DisposableEffectScope scope;
    public final Function1 listener;

    public RegistrationHandle(BooleanRef registered, DisposableEffectScope scope, Function1 listener) {
        this.registered = registered;
        this.scope = scope;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        if (registered.element) {
            synchronized (ListenerRegistry.lock) {
                // A fresh RegisteredListener wrapper finds the stored entry, since wrappers are
                // equal whenever their targets are equal.
                ListenerRegistry.listeners.remove(new RegisteredListener(listener));
            }
            registered.element = false;
        }
    }
}
