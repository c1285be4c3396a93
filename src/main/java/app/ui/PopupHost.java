package app.ui;

/**
 * The host that draws the popups shown over a screen. No part of this app shows a popup through it (its menus and
 * dialogs draw in their own windows), so it has nothing to compose.
 */
public final class PopupHost {
    public static final PopupHost INSTANCE = new PopupHost();

    private PopupHost() {
    }

    public void MiuixPopupHost(TaskProvider composer, int changed) {
    }
}
