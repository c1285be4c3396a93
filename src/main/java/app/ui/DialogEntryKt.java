package app.ui;

/** The dialog entry's remembered flag: whether it is to be shown. */
public final class DialogEntryKt {
    private DialogEntryKt() {
    }

    public static boolean DialogEntry$lambda$2(MutableState2 shown) {
        return (Boolean) shown.getValue();
    }

    public static void DialogEntry$lambda$3(MutableState2 shown, boolean value) {
        shown.setValue(Boolean.valueOf(value));
    }
}
