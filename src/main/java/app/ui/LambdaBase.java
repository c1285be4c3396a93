package app.ui;

public abstract class LambdaBase extends ContinuationImpl3 implements FunctionWithArity {
    public final int arity;

    public LambdaBase(int i, Continuation4 continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (completion != null) {
            return super.toString();
        }
        ClassReflector.factory.getClass();
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Preconditions.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
