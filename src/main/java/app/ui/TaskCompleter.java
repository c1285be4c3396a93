package app.ui;

/** Completes its task from the outside: the result, a failure or a cancellation goes into resultTask. */
public class TaskCompleter {
    public final Event resultTask = new Event();
}
