package app.ui;

/** The state of one back handler: the info it registers with, and whether a back gesture is in progress. */
public final class NavigationEventState {
    public final MutableState2 handlerState = new MutableState2(new NavigationHandler());
    public final MutableState2 inProgress = new MutableState2(Boolean.FALSE);
}
