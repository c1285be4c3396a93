package app.ui;

import java.util.List;

/** What a floating text toolbar shows: its items' titles, and the action of each, in the same order. */
public final class ToolbarRequest {
    public final List titles;
    public final List actions;

    public ToolbarRequest(List titles, List actions) {
        this.titles = titles;
        this.actions = actions;
    }
}
