package app.ui;

import android.app.Activity;

/**
 * What a screen-recording session waits on: the node whose rect it records (set while attached), the activity it
 * records in, and the caller waiting for the node's first rect.
 */
public final class SessionCallbacks {
    public ViewRectNode pendingRoot;
    public Activity fragmentActivity;
    public Resumable continuation;
}
