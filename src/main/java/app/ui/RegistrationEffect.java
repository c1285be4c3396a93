package app.ui;

import kotlin.jvm.functions.Function1;

/** Runs the launcher registration when remembered and disposes what it returned when forgotten. */
public final class RegistrationEffect implements RememberObserver {
    public final Function1 registration;
    private DisposableEffectResult result;

    public RegistrationEffect(Function1 registration) {
        this.registration = registration;
    }

    @Override
    public void onRemembered() {
        result = (DisposableEffectResult) registration.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (result != null) {
            result.dispose();
            result = null;
        }
    }
}
