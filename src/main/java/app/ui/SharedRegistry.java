package app.ui;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The main screen's message host (snackbar host state): one message shows at a time, current holds the one shown. */
public final class SharedRegistry {
    public final Mutex mutex = MutexKt.Mutex(false);
    public final MutableState2 current = StateFactory.mutableStateOf(null);
}
