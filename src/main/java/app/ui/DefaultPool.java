/*
 * Holds one shared RequestFactory, created at class load from a DefaultProvider built with 12.
 */
package app.ui;

public abstract class DefaultPool {
    public static final RequestFactory dispatcher;

    static {
        DefaultProvider poolSize = new DefaultProvider(12);
        dispatcher = new RequestFactory(poolSize);
    }
}
