/*
 * Stand-in for the native Cronet library's trace events (org.chromium.base.TraceEvent): with no native
 * tracing in this host, a scoped event marks nothing and closing it does nothing.
 */
package org.chromium.base;

public final class TraceEvent implements AutoCloseable {
    public final String name;

    private TraceEvent(String name) {
        this.name = name;
    }

    public static TraceEvent scoped(String name) {
        return new TraceEvent(name);
    }

    @Override
    public void close() {
    }
}
