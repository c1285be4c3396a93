package app.ui;

/** Gives the time of the thing it stands for, in milliseconds. */
public interface TimestampProvider {
    long getTimestamp();
}
