package app.ui;

/** What a DelegateBase handles events for. */
public interface DelegateHost {
}
