package app.ui;

/** The state of a back gesture; InProgress (with its latest event and direction) is one. */
public abstract class ProgressState {
}
