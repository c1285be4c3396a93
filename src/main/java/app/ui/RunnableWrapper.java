package app.ui;

public final class RunnableWrapper implements Runnable  {

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				runnable.run();
				return;
			default:
				runnable.run();
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 0:
				return runnable.toString();
			default:
				return runnable.toString();
		}
	}

	public final int kind;
	public final Runnable runnable;

	public RunnableWrapper(Runnable runnable, int index) {
		this.kind = index;
		this.runnable = runnable;
	}
}
