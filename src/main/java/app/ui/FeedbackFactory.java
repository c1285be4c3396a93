package app.ui;

/** Makes the node that shows a component's press feedback from its interactions. */
public interface FeedbackFactory {
    Cancellable createInstance(InteractionSource interactionSource);
}
