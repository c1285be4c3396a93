/*
 * Holds a single long, set once at construction, as a BaseValue.
 */
package app.ui;

public final class TimeValue extends BaseValue {
    public final long value;

    public TimeValue(long j) {
        this.value = j;
    }
}
