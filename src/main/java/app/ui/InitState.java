package app.ui;

/** A consent value as read back from its one-char form. */
public enum InitState {
    UNINITIALIZED('-'),
    POLICY('0'),
    DENIED('1'),
    GRANTED('2');

    public final char code;

    InitState(char code) {
        this.code = code;
    }
}
