/*
 * Abstract base for suspending lambdas that records their arity and supplies toString. When a
 * completion continuation is set, toString defers to ContinuationImpl; otherwise it renders the
 * lambda through Kotlin reflection.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public LambdaBase(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        ClassReflector.factory.getClass();
        String rendered = Reflection.renderLambdaToString(this);
        // Throws if the rendered string is null, so toString never returns null from this path.
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
