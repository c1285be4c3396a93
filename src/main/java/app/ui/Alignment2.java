package app.ui;

/** Where a box of one size goes in a space: gives the offset (x high 32 bits, y low). */
public interface Alignment2 {
    AlignmentCompanion Companion = new AlignmentCompanion();

    long align(long size, long space, LayoutDirection2 layoutDirection);
}
