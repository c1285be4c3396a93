package app.ui;

/** A task run once by its executor. */
public abstract class TaskBase implements Runnable {
}
