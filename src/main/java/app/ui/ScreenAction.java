package app.ui;

import kotlin.jvm.functions.Function0;

/** What the home screen's list count row does on a click (MainScreen: open the resources page). */
public final class ScreenAction {
    private final Function0 onClick;

    public ScreenAction(Function0 onClick) {
        this.onClick = onClick;
    }

    public Function0 getOnClick() {
        return onClick;
    }
}
