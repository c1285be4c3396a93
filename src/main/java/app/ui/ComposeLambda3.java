package app.ui;

public abstract class ComposeLambda3 extends ComposeLambdaBase implements ArityFunction {
    public final int arity;

    public ComposeLambda3(Continuation4 continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.completion != null) {
            return super.toString();
        }
        String rendered = LambdaRenderer.renderLambdaToString(this);
        Preconditions.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
