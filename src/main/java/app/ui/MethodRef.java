/*
 * Wraps a Kotlin function reference as a one-argument function: the superclass keeps the receiver
 * and method details, and invoke picks the call by kind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to one method; kind selects it (14: MenuBuilder.addFilter). */
public final class MethodRef extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        // kind is fixed here and read only by the switch in invoke.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // Any kind other than 14 throws IllegalStateException, so a bad kind fails at the first
        // call, not at construction.
        switch (kind) {
            case 14:
                ((MenuBuilder) this.receiver).addFilter((Function1) arg);
                // addFilter gives no result, so Unit is returned.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No method for kind " + kind);
        }
    }
}
