package app.ui;

/** The tasks linked to a cancellable task (its children or its completion handlers). */
public final class TaskList {
}
