/*
 * Mutable pair of MutableState2 references, both null until assigned.
 */
package app.ui;

// Pair holder
public final class PairHolder {
    public MutableState2 first;
    public MutableState2 second;
}
