package app.ui;

/** The state of a task sequence: its capacity and whether it is running. */
public final class TaskMarker {
    public final int capacity;
    public boolean running;

    public TaskMarker(int capacity, boolean running) {
        this.capacity = capacity;
        this.running = running;
    }
}
