package app.ui;

/** Qualifier of the lightweight executor in a CounterHolder. */
public interface WorkerType {
}
