package app.ui;

/** A node visited in a search: tells whether it takes the given filter or key (SwitchedLambda kinds 7 and 8). */
public interface Visitor {
    boolean acceptFilter(Object filter);

    boolean acceptKey(Key key);
}
