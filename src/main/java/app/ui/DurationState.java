/*
 * A snapshot record that carries one mutable start time as a long.
 */
package app.ui;

public final class DurationState extends SnapshotRecord {
    public long startTime;
}
