package app.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/** An entry of ListenerRegistry that hands each change to its target; entries of one target are equal. */
public final class RegisteredListener implements Function1 {
    public final Function1 target;

    public RegisteredListener(Function1 target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object change) {
        return target.invoke(change);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RegisteredListener && Objects.equals(((RegisteredListener) other).target, target);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(target);
    }
}
