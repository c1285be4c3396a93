/*
 * Closing sends the unit value into an event channel made at construction.
 */
package app.ui;

public final class ChannelCloser implements CloseableHandle {
    public final EventChannel completable = Effects.b(0, 7, null);

    @Override
    public final void close() {
        this.completable.i(UnitValue.INSTANCE);
    }
}
