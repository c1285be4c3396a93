package app.ui;

/** The popup entry's remembered flags: whether it is shown, and whether it was expanded on the last pass. */
public final class PopupEntryKt {
    private PopupEntryKt() {
    }

    public static boolean PopupEntry$lambda$2(MutableState2 shown) {
        return (Boolean) shown.getValue();
    }

    public static void PopupEntry$lambda$3(MutableState2 shown, boolean value) {
        shown.setValue(Boolean.valueOf(value));
    }

    public static boolean PopupEntry$lambda$5(MutableState2 previous) {
        return (Boolean) previous.getValue();
    }

    public static void PopupEntry$lambda$6(MutableState2 previous, boolean value) {
        previous.setValue(Boolean.valueOf(value));
    }
}
