package app.ui;

import java.util.Objects;

/** A value given to a composition local by CompositionLocal.provides, for LocalProviders. */
public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final Object policy;
    public final boolean canOverride;

    public ProvidedValue(CompositionLocal local, Object value, boolean explicitNull, Object policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }

    Factory holder() {
        return new ValueHolder(value);
    }

    /** Holds a provided value; equal when the values are, so an unchanged provide keeps children. */
    static final class ValueHolder implements Factory {
        final Object value;

        ValueHolder(Object value) {
            this.value = value;
        }

        @Override
        public Object create(CompositeEffect context) {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ValueHolder && Objects.equals(value, ((ValueHolder) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }
    }
}
