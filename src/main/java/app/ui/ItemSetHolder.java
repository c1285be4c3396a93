package app.ui;

import java.util.HashMap;
import java.util.Set;

/**
 * The subscriptions a snapshot flow manager serves (LambdaWrapper kind 17 is its apply observer): each tracked
 * subscription with the values it read; those whose reads an applied change touches are notified.
 */
public final class ItemSetHolder {
    public final Object lock = new Object();
    public final HashedObjectSet tracked = new HashedObjectSet();
    public final HashMap<Object, Set> reads = new HashMap<>();
    public final HashedObjectSet pending = new HashedObjectSet();
}
