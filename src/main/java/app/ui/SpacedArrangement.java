/*
 * Places children one after another from the start, a spacing gap apart, keeping each inside
 * totalSize; right-to-left rows mirror the result, and vertical layout reuses the left-to-right
 * pass.
 */
package app.ui;

/** Children packed from the start with `spacing` dp between them (mirrored in right-to-left rows). */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float spacing;

    public SpacedArrangement(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    @Override
    public void arrangeHorizontal(Density3 density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
        // The gap is in dp, so the density rounds it to whole pixels.
        int gap = density.roundToPx(spacing);
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            // A child never starts past totalSize minus its size: with totalSize 100, gap 10 and
            // three children of 40, positions are 0, 50, 60.
            outPositions[i] = Math.min(current, Math.max(0, totalSize - sizes[i]));
            current = Math.min(current + sizes[i] + gap, totalSize);
        }
        if (layoutDirection == LayoutDirection2.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                // Mirroring maps x to totalSize - x - size, so the first child ends at the right
                // edge.
                outPositions[i] = totalSize - outPositions[i] - sizes[i];
            }
        }
    }

    @Override
    public void arrangeVertical(int totalSize, Density3 density, int[] sizes, int[] outPositions) {
        arrangeHorizontal(density, totalSize, sizes, LayoutDirection2.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && Float.compare(((SpacedArrangement) other).spacing, spacing) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing);
    }
}
