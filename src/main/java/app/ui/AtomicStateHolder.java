/*
 * Pairs one static ChildFactory, shared by all instances, with a per-instance AtomicBoolean and
 * AtomicInteger that start as false and 0.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicStateHolder {
    public final static ChildFactory limiter = new ChildFactory(2);
    public final AtomicBoolean flag = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
}
