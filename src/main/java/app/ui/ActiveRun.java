package app.ui;

import kotlinx.coroutines.Job;

// The block that runs now: its job and the value it produced.
public final class ActiveRun {
    public final Job job;
    public final Object value;

    public ActiveRun(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
