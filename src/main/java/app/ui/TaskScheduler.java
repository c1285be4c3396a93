package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for the analytics scheduler: keeps the events, user properties and settings given to it, in order. */
public class TaskScheduler {
    public final ArrayList events = new ArrayList();
    public final ArrayList userProperties = new ArrayList();
    public final ArrayList settings = new ArrayList();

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

    /** Nothing to get ready before settings are applied here. */
    public void prepare(Task2 task) {
    }

    public void execute(Task2 task, long timestamp, boolean flag) {
        synchronized (this.settings) {
            this.settings.add(new Object[]{task, timestamp, flag});
        }
    }
}
