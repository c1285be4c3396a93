/*
 * One shared atomic reference, seeded at class load with LifecycleSource's lifecycle-aware value.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleAwareRef {
    public static final AtomicReference ref = new AtomicReference<>(LifecycleSource.INSTANCE.getLifecycleAware());
}
