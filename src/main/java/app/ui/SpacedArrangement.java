package app.ui;

/**
 * An arrangement for rows and columns. kind: 0 start/top, 1 end/bottom, 2 centre, 3 space evenly, 4 spaced by
 * `spacing` dp from the start.
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final int kind;
    public final float spacing;

    public SpacedArrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    @Override
    public void arrange(Density3 density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        boolean rtl = layoutDirection == LayoutDirection2.Rtl;
        if (kind == 4) {
            int gap = density.roundToPx(spacing);
            int current = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.min(current, Math.max(0, totalSize - sizes[i]));
                current = Math.min(current + sizes[i] + gap, totalSize);
            }
            if (rtl) {
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = totalSize - outPositions[i] - sizes[i];
                }
            }
            return;
        }
        switch (kind) {
            case 1:
                if (rtl) {
                    ArrangementPlacement.placeStart(sizes, outPositions, true);
                } else {
                    ArrangementPlacement.placeEnd(totalSize, sizes, outPositions, false);
                }
                break;
            case 2:
                ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, rtl);
                break;
            case 3:
                ArrangementPlacement.placeSpaceEvenly(totalSize, sizes, outPositions, rtl);
                break;
            default:
                if (rtl) {
                    ArrangementPlacement.placeEnd(totalSize, sizes, outPositions, true);
                } else {
                    ArrangementPlacement.placeStart(sizes, outPositions, false);
                }
        }
    }

    @Override
    public void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection2.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).kind == kind && Float.compare(((SpacedArrangement) other).spacing, spacing) == 0;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(spacing);
    }
}
