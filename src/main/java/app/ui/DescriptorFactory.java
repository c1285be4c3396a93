package app.ui;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/** Builds a serial descriptor on first use; kind 24: an object's, under its serial name and with no elements. */
public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final String serialName;
    public final Object owner;

    public DescriptorFactory(int kind, String serialName, Object owner) {
        this.kind = kind;
        this.serialName = serialName;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new SerialDescriptorImpl(serialName, 0, EmptyList.INSTANCE, new DescriptorBuilder());
    }
}
