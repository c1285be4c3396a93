package app.ui;

public final class WrappedContext extends ContextBase {
	public WrappedContext(BaseContext base) {
		super(base);
	}
}
