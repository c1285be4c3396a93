package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the analytics scheduler: keeps the events and user properties given to it, in order. */
public class TaskScheduler {
    public final ArrayList events = new ArrayList();
    public final ArrayList userProperties = new ArrayList();

    public void emit(String origin, String name, Bundle params) {
        synchronized (this.events) {
            this.events.add(new Object[]{origin, name, params});
        }
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        synchronized (this.userProperties) {
            this.userProperties.add(new Object[]{timestamp, value, origin, name});
        }
    }
}
