package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/** The trace node that is current now (null when none is open). */
public final class TraceNodes {
    public static final AtomicReference<TraceNode> current = new AtomicReference<>();

    private TraceNodes() {
    }
}
