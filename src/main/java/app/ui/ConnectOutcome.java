package app.ui;

/** What a connect step gave: a plan to try next, a failure, or neither (go on). */
public final class ConnectOutcome {
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectOutcome(ConnectPlan nextPlan, Throwable failure) {
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
