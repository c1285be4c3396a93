/*
 * A mutable holder for seven long values, with no behavior of its own.
 */
package app.ui;

public final class MetricsBlock {
    public long first;
    public long second;
    public long third;
    public long fourth;
    public long fifth;
    public long sixth;
    public long seventh;
}
