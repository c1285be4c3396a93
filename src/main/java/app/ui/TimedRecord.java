package app.ui;

/** A field value with the time it was made and a counter. */
public final class TimedRecord {
    public final long createdAt;
    public final int field;
    public final long counter;

    public TimedRecord(long createdAt, int field, long counter) {
        this.createdAt = createdAt;
        this.field = field;
        this.counter = counter;
    }
}
