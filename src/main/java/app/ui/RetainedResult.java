/*
 * A result record whose finished flag, session key and start time are public and can be changed.
 */
package app.ui;

public final class RetainedResult extends Preconditions {
    public boolean finished;
    public Key session;
    public long startTime;
}
