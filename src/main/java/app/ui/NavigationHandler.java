package app.ui;

/** What a back handler tells the dispatcher about the screen it handles back for (no details in this app). */
public final class NavigationHandler {
}
