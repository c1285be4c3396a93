package app.ui;

/** An event handed to a DelegateBase. */
public interface DelegateEvent {
}
