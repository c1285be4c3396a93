package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Where DownloadTask's resize mode measures: the dispatcher it runs on and the measuring function (MeasureRequest to IntSize or null). */
public final class ScopeHolder {
    public final CoroutineContext dispatcher;
    public final Function1<MeasureRequest, IntSize> measure;
    /** For a text classification session (PackLoadContinuation kind 4): where, for which widget, and the session made. */
    public android.content.Context context;
    public WidgetType widgetType;
    public Object session;

    public ScopeHolder(CoroutineContext dispatcher, Function1<MeasureRequest, IntSize> measure) {
        this.dispatcher = dispatcher;
        this.measure = measure;
    }
}
