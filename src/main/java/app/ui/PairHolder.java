package app.ui;

// Pair holder
public final class PairHolder {
    public qb2 first;
    public qb2 second;
}
