package app.ui;

import java.util.Arrays;

/** The navigation back stack of the main screen: the routes shown, last on top; saved and restored with SAVER. */
public final class SyncState {
    public static final SyncStateSaver SAVER = new SyncStateSaver();

    public final NullableList loadFailureSnapshots = new NullableList();

    public SyncState(Object... routes) {
        loadFailureSnapshots.addAll(Arrays.asList(routes));
    }
}
