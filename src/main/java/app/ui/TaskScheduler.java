package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the analytics scheduler: keeps the events emitted to it, in order. */
public class TaskScheduler {
    public final ArrayList events = new ArrayList();

    public void emit(String origin, String name, Bundle params) {
        synchronized (this.events) {
            this.events.add(new Object[]{origin, name, params});
        }
    }
}
