package app.ui;

/** Whether a component is pressed, and where the press landed (x high 32 bits, y low, in px), for its press feedback. */
public final class PressFeedbackState {
    public final MutableState2 pressed = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState2 pressPosition = StateFactory.mutableStateOf(new FloatValue(0L));
}
