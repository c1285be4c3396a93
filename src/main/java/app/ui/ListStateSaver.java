package app.ui;

/** The one empty scope LazyListMeasurePolicy keeps (STATE_SAVER); it calls for no members. */
public final class ListStateSaver {
}
