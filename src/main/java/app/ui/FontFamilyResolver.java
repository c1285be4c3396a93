package app.ui;

import java.util.List;

/** Remembered by ProgramUtils.rememberDefaultList: a marker and its list, kept current on each composition. */
public final class FontFamilyResolver {
    public Marker5 marker;
    public List list;

    public FontFamilyResolver(Marker5 marker, List list) {
        this.marker = marker;
        this.list = list;
    }
}
