/*
 * Adds nothing to MessageBuilderBase and only forwards the base MessageLite to the superclass
 * constructor.
 */
package app.ui;

public final class WrappedContext extends MessageBuilderBase {
	public WrappedContext(MessageLite base) {
		super(base);
	}
}
