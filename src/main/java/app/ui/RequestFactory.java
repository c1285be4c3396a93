/*
 * CompositionLocal with two modes set by its constructor. Kind 0 takes a Function1 wrapped in a
 * ComputedFactory, which also serves as its source. Kind 1 takes a Function0 and the structural
 * equality policy.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequestFactory extends CompositionLocal {
    public final int kind;
    public final Object delegate;

    public RequestFactory(Function1 calculator) {
        super(new DefaultProvider(13));
        this.kind = 0;
        this.delegate = new ComputedFactory(calculator);
    }

    public RequestFactory(Function0 measurement) {
        super(measurement);
        this.kind = 1;
        QqFlashResolver i = QqFlashResolver.structuralEqualityPolicy;
        this.delegate = i;
    }

    @Override
    public final ProvidedValue newRequest(Object obj) {
        switch (kind) {
            case 0:
                // Each request records in its third argument whether the value is null. Only kind
                // 1 passes an equality policy; kind 0 passes null.
                boolean canEnter = obj == null;
                return new ProvidedValue(this, obj, canEnter, null, true);
            default:
                boolean canEnter2 = obj == null;
                EqualityPolicy source = (EqualityPolicy) delegate;
                return new ProvidedValue(this, obj, canEnter2, source, true);
        }
    }

    @Override
    public Factory getSource() {
        switch (kind) {
            case 0:
                return (ComputedFactory) delegate;
            default:
                return super.getSource();
        }
    }
}
