package app.ui;

import java.util.Map;

public final class Alignments {
    private Alignments() {
    }

    /** The position of an alignment line in a coordinator: its own result's, else the wrapped one's moved by its offset. */
    public static int calculateAlignmentLine(Drawing coordinator, AlignmentLine line) {
        Map lines = coordinator.ownAlignmentLines();
        if (lines != null && lines.containsKey(line)) {
            return ((Number) lines.get(line)).intValue();
        }
        Drawing inner = coordinator.wrapped;
        if (inner == null) {
            return Integer.MIN_VALUE;
        }
        int value = inner.getAlignmentLine(line);
        if (value == Integer.MIN_VALUE) {
            return value;
        }
        inner.needsLayout = true;
        coordinator.needsLayout = true;
        return value + (line.horizontal ? inner.getY() : inner.getX());
    }

    public static int calculateAlignmentLine(MeasureDelegate delegate, AlignmentLine line) {
        return calculateAlignmentLine(delegate.coordinator, line);
    }
}
