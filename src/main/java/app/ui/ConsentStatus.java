package app.ui;

/** Where a consent setting came from; code is its one-char form in a status string. */
public enum ConsentStatus {
    UNSET('-'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
