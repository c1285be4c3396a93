package app.ui;

/** What a hit test collects as it walks the layout nodes under a position (FrameSink.write). */
public final class ResultCollector {
    /** The modifier nodes hit, outermost first. */
    public final java.util.ArrayList<ModifierNode> hits = new java.util.ArrayList<>();
}
