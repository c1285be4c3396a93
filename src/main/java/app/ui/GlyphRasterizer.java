package app.ui;

/**
 * One glyph of an emoji font: the font's typeface and glyph chars (repo), the glyph's index in them, its metadata
 * table and flags (bit 4: the span is not to be added).
 */
public final class GlyphRasterizer {
    public final Repo repo;
    public final int index;
    public int flags;
    private final BaseMapIterator table;

    public GlyphRasterizer(Repo repo, int index, BaseMapIterator table) {
        this.repo = repo;
        this.index = index;
        this.table = table;
    }

    public BaseMapIterator metadata() {
        return table;
    }

    /** An emoji font: its typeface and the chars of its glyphs, two a glyph. */
    public static final class Repo {
        public final Object typeface;
        public final Object chars;

        public Repo(Object typeface, Object chars) {
            this.typeface = typeface;
            this.chars = chars;
        }
    }
}
