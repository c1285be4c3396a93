/*
 * Subclass that only hands its value on to WrapperBase.
 */
package app.ui;

public final class NodeWrapper extends WrapperBase {
    public NodeWrapper(WrappedValue value) {
        super(value);
    }
}
