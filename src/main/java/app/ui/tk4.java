package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/** The trace node that is current now (null when none is open). */
public final class tk4 {
    public static final AtomicReference<ok4> a = new AtomicReference<>();

    private tk4() {
    }
}
