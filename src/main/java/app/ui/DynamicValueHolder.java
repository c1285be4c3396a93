/*
 * Factory that answers every create call with the current value of a MutableState2, ignoring the
 * composition context; two holders are equal exactly when their states are equal, and the hash
 * follows the state.
 */
package app.ui;

public final class DynamicValueHolder implements Factory {
    public final MutableState2 state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DynamicValueHolder) && this.state.equals(((DynamicValueHolder) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }

    public DynamicValueHolder(MutableState2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object create(CompositeEffect compositionContext) {
        return this.state.getValue();
    }
}
