package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/** Source of layout node ids. */
public final class NodeIds {
    public static final AtomicInteger counter = new AtomicInteger();

    private NodeIds() {
    }
}
