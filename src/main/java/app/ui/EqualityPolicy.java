package app.ui;

/** Decides whether a state write changes the state (MutableState2 made with a policy). */
public interface EqualityPolicy {
    boolean equivalent(Object a, Object b);
}
