package app.ui;

/** Whether a scroll indicator is active or pressed; SwitchedLambda kind 9 draws it while either holds. */
public final class ScrollIndicatorState {
    public final MutableState2 activeState = new MutableState2(Boolean.FALSE);
    public final MutableState2 pressedState = new MutableState2(Boolean.FALSE);
}
