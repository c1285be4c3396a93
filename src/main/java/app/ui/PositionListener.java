package app.ui;

/** Told each position a transfer reaches. */
public interface PositionListener {
    void onPosition(long position, SessionKey2 key);
}
