package app.ui;

/** The step of a transfer: tells the listener the position from the start value to the source's end. */
public final class TransferStep implements Runnable {
    public final TransferSource source;
    public final Result2 result;
    public final PositionListener listener;
    public final SessionKey2 key;

    public TransferStep(TransferSource source, Result2 result, PositionListener listener, SessionKey2 key) {
        this.source = source;
        this.result = result;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        listener.onPosition((Long) result.startValue, key);
    }
}
