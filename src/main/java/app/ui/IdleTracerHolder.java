/*
 * Chooses the shared tracer once, during class initialisation: an ActiveIdleTracer when the
 * enable-idle-tracing flag is on, otherwise a plain IdleTracer.
 */
package app.ui;

import internal.J.N;

import java.util.HashMap;

public abstract class IdleTracerHolder {
    public static final IdleTracer tracer;

    static {
        TraceConfig INSTANCE = TraceConfig.INSTANCE;
        HashMap map = INSTANCE.enabledFlags;
        if (map == null) {
            String undercount = "enable-idle-tracing";
            tracer = N.MsCvypjU(undercount) ? new ActiveIdleTracer() : new IdleTracer();
        } else {
            // Only the key's presence counts, read while holding TraceConfig.INSTANCE's monitor.
            synchronized (INSTANCE) {
                String value = "enable-idle-tracing";
                if (map.containsKey(value)) {
                    tracer = new ActiveIdleTracer();
                } else {
                    tracer = new IdleTracer();
                }
            }
        }
    }
}
