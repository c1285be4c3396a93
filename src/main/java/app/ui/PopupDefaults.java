package app.ui;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** The defaults of a popup: its test tag, its flag local, and a new id for each popup. */
public final class PopupDefaults {
    public static final Function0 TEST_TAG = () -> "DEFAULT_TEST_TAG";
    public static final Function0 FLAG = () -> Boolean.FALSE;
    public static final Function0 NEW_ID = UUID::randomUUID;

    private PopupDefaults() {
    }
}
