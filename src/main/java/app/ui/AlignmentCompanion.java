package app.ui;

/** The standard alignments. */
public final class AlignmentCompanion {
    public final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public final BiasAlignment topCenter = new BiasAlignment(0f, -1f);
    public final BiasAlignment topEnd = new BiasAlignment(1f, -1f);
    public final BiasAlignment centerStart = new BiasAlignment(-1f, 0f);
    public final BiasAlignment center = new BiasAlignment(0f, 0f);
    public final BiasAlignment centerEnd = new BiasAlignment(1f, 0f);
    public final BiasAlignment bottomStart = new BiasAlignment(-1f, 1f);
    public final BiasAlignment bottomCenter = new BiasAlignment(0f, 1f);
    public final BiasAlignment bottomEnd = new BiasAlignment(1f, 1f);
    public final VerticalBias top = new VerticalBias(-1f);
    public final VerticalBias centerVertically = new VerticalBias(0f);
    public final VerticalBias bottom = new VerticalBias(1f);
    public final HorizontalBias start = new HorizontalBias(-1f);
    public final HorizontalBias centerHorizontally = new HorizontalBias(0f);
    public final HorizontalBias end = new HorizontalBias(1f);

    public BiasAlignment getTopStart() {
        return topStart;
    }

    public BiasAlignment getTopCenter() {
        return topCenter;
    }

    public BiasAlignment getTopEnd() {
        return topEnd;
    }

    public BiasAlignment getCenterStart() {
        return centerStart;
    }

    public BiasAlignment getCenter() {
        return center;
    }

    public BiasAlignment getCenterEnd() {
        return centerEnd;
    }

    public BiasAlignment getBottomStart() {
        return bottomStart;
    }

    public BiasAlignment getBottomCenter() {
        return bottomCenter;
    }

    public BiasAlignment getBottomEnd() {
        return bottomEnd;
    }

    public VerticalBias getTop() {
        return top;
    }

    public VerticalBias getCenterVertically() {
        return centerVertically;
    }

    public VerticalBias getBottom() {
        return bottom;
    }

    public HorizontalBias getStart() {
        return start;
    }

    public HorizontalBias getCenterHorizontally() {
        return centerHorizontally;
    }

    public HorizontalBias getEnd() {
        return end;
    }
}
