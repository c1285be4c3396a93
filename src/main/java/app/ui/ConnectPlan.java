package app.ui;

/** One way to connect: ready at once, or connected in up to two steps, then finished. */
public interface ConnectPlan {
    boolean isReady();

    ConnectOutcome connectFirst();

    ConnectOutcome connectSecond();

    ConnectionHandle finish();
}
