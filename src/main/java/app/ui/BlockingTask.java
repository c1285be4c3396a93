package app.ui;

/** Finds a connection, blocking the calling thread; the planner gives the plans it tries. */
public interface BlockingTask {
    ConnectionHandle executeBlocking();

    ConnectionPlanner getPlanner();
}
