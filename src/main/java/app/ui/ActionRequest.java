package app.ui;

import java.util.List;

/** A pointer event as a node's handler gets it: its type (1 press, 2 release, 3 move) and the change of each pointer. */
public final class ActionRequest {
    public final List changes;
    public final int type;

    public ActionRequest(List changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
