package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot of the state: its id, the ids it treats as invalid (style), and the observers called with each state
 * read (the start paint) and each state written (the end paint) while it is current.
 */
public class StateSnapshot {
    public final long id;
    public final Style style;
    public final Function1 baseStartPaint;
    public final Function1 baseEndPaint;

    public StateSnapshot(long id, Style style, Function1 startPaint, Function1 endPaint) {
        this.id = id;
        this.style = style;
        this.baseStartPaint = startPaint;
        this.baseEndPaint = endPaint;
    }
}
