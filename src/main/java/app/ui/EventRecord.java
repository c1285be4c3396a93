/*
 * Holds one conditional user property as plain data. Every field is final and set only by the
 * constructor, so changing a record means making a new one.
 */
package app.ui;

/** An analytics user property set under a condition: the events that start, time out and end it. */
public final class EventRecord {
    public final String packageName;
    public final String origin;
    public final ParcelableEvent userProperty;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final NestedPayload timedOutEvent;
    public final long triggerTimeout;
    public final NestedPayload triggeredEvent;
    public final long timeToLive;
    public final NestedPayload expiredEvent;

    /**
     * Parameters map one to one onto the fields in declaration order, and nothing is checked: null
     * names or payloads are stored as given.
     */
    public EventRecord(String packageName, String origin, ParcelableEvent userProperty, long creationTimestamp, boolean active,
            String triggerEventName, NestedPayload timedOutEvent, long triggerTimeout, NestedPayload triggeredEvent,
            long timeToLive, NestedPayload expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
